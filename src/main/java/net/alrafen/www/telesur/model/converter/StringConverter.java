/*
 * Passes strings through unchanged; writeText casts its argument to String, so a non-String value
 * throws ClassCastException.
 */
package net.alrafen.www.telesur.model.converter;

public final class StringConverter {

	public Object readText(String value) {
		return asIs(value);
	}

	public String asText(String value) {
		return value;
	}

	public String asIs(String value) {
		return value;
	}

	public String writeText(Object value) {
		return asText((String) value);
	}

}
