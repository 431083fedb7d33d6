package net.alrafen.www.telesur.model.result;

/**
 * Declares no members; implementing it adds no methods or state.
 */
public interface ResultMarker {
}
