/*
 * Declares an empty marker interface with no methods for implementers to provide.
 */
package net.alrafen.www.telesur.di;

public interface Presentable {
}
