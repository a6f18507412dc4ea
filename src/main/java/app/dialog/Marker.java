/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.dialog;

public interface Marker {
}
