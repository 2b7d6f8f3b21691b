/*
 * Holds six already formatted strings, so no number parsing or formatting happens here; each comes
 * back unchanged through its getter.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One product of a shipment, every part as the text shown (e.g. "تعداد : 2"); image is a
 * drawable name.
 */
public class ShiveErsalProductsRow_Model {
    /**
     * Every field is display text, so a count written as "تعداد : 2" cannot be summed without
     * parsing it first.
     */
    String price
            ,seller
            ,count
            ,color
            ,size
            ,image;

    /**
     * The argument order is price, seller, count, color, size, image; all are strings, so swapped
     * arguments compile silently.
     */
    public ShiveErsalProductsRow_Model(String price, String seller, String count, String color, String size, String image) {
        this.price = price;
        this.seller = seller;
        this.count = count;
        this.color = color;
        this.size = size;
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public String getSeller() {
        return seller;
    }

    public String getCount() {
        return count;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getImage() {
        return image;
    }
}
