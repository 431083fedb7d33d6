/*
 * Checks that a CategoriesQuery response is turned into data by the query's own field mapper, as
 * Apollo does. parse feeds a JSON body through OperationResponseParser. One test reads a two-item
 * list back field by field. The other shows that a required field arriving null makes parsing
 * throw instead of giving a partial Category.
 */
package net.alrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.response.OperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import java.util.Collections;
import okio.Buffer;
import org.junit.Test;

/** The query classes as Apollo uses them: a response body mapped by the query's own mapper. */
public class QueriesTest {

  private static Response<CategoriesQuery.Data> parse(String body) throws Exception {
    CategoriesQuery query = CategoriesQuery.builder().build();
    // The adapters map is empty, so no custom scalar adapters are registered, and the body is read
    // from an okio Buffer as UTF-8.
    return new OperationResponseParser<>(query, query.responseFieldMapper(),
        new ScalarTypeAdapters(Collections.emptyMap()))
        .parse(new Buffer().writeUtf8(body));
  }

  @Test
  public void responseIsMappedToData() throws Exception {
    Response<CategoriesQuery.Data> response = parse("{\"data\":{\"categories\":["
        + "{\"__typename\":\"Category\",\"id\":\"7\",\"name\":\"Reportajes\"},"
        + "{\"__typename\":\"Category\",\"id\":\"9\",\"name\":\"Entrevistas\"}]}}");

    // The list keeps the JSON order, so index 1 is the second object, the one with id "9".
    assertEquals(2, response.data().getCategories().size());
    CategoriesQuery.Category second = response.data().getCategories().get(1);
    assertEquals("9", second.getId());
    assertEquals("Entrevistas", second.getName());
  }

  @Test
  public void requiredFieldThatComesBackNullFails() {
    // The NullPointerException type is part of what the test pins down; a different exception, or
    // a Category with a null name, fails it.
    assertThrows(NullPointerException.class, () -> parse("{\"data\":{\"categories\":["
        + "{\"__typename\":\"Category\",\"id\":\"7\",\"name\":null}]}}"));
  }
}
