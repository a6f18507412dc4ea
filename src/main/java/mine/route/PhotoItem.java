package mine.route;

/**
 * The item variable of the photo grid item layouts (item_drug_icon, item_drug_icon2): their
 * bindings take it but read nothing from it.
 */
public class PhotoItem {
}
