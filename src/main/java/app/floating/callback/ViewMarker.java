/*
 * Empty interface with no methods; implementing it adds only a type.
 */
package app.floating.callback;

public interface ViewMarker {
	//标记接口
}
