/*
 * Empty marker interface; it declares no methods of its own.
 */
package app.contract;

public interface Tag {
}
