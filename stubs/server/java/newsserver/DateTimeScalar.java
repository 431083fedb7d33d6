package newsserver;

import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

/** The DateTime scalar of the stand-in news server: an ISO-8601 UTC instant with milliseconds,
 *  e.g. 2026-12-01T10:15:30.000Z. Data values may be such strings, Instants or Dates. */
final class DateTimeScalar {
    static final DateTimeFormatter FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final GraphQLScalarType TYPE = GraphQLScalarType.newScalar()
            .name("DateTime")
            .description("ISO-8601 instant in UTC with milliseconds, e.g. 2026-12-01T10:15:30.000Z")
            .coercing(new Coercing<Instant, String>() {
                @Override
                public String serialize(Object value, GraphQLContext context, Locale locale) {
                    try {
                        if (value instanceof Instant) return FORMAT.format((Instant) value);
                        if (value instanceof Date) return FORMAT.format(((Date) value).toInstant());
                        if (value instanceof String) return FORMAT.format(Instant.parse((String) value));
                    } catch (DateTimeParseException e) {
                        throw new CoercingSerializeException("Not an ISO-8601 instant: " + value, e);
                    }
                    throw new CoercingSerializeException("Not a DateTime: " + value);
                }

                @Override
                public Instant parseValue(Object input, GraphQLContext context, Locale locale) {
                    try {
                        return Instant.parse(String.valueOf(input));
                    } catch (DateTimeParseException e) {
                        throw new CoercingParseValueException("Not an ISO-8601 instant: " + input, e);
                    }
                }

                @Override
                public Instant parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                    try {
                        if (input instanceof StringValue) return Instant.parse(((StringValue) input).getValue());
                    } catch (DateTimeParseException e) {
                        throw new CoercingParseLiteralException("Not an ISO-8601 instant: " + input, e);
                    }
                    throw new CoercingParseLiteralException("Expected a string literal for DateTime");
                }
            })
            .build();

    private DateTimeScalar() {
    }
}
