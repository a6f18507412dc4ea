/*
 * Declares a class whose constructor accepts a path string without storing it.
 */
package mine.route;

public class RoutePath {

    public RoutePath(String path) {
    }

}
