/*
 * Holds one product card's values, set once in the constructor.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One product card: its drawable name, title, price as text, discount and the count ordered.
 */
public class TopProductsModel {
    /**
     * id and discount are stored, but only image and pd_count have getters.
     */
    int id
            ,discount
            ,pd_count;

    String image
            ,title
            ,price;

    /**
     * Ints and strings interleave in the argument list, so the order id, image, title, price,
     * discount, pd_count must be kept.
     */
    public TopProductsModel(int id, String image, String title, String price, int discount, int pd_count) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.price = price;
        this.discount = discount;
        this.pd_count = pd_count;
    }

    public String getImage() {
        return image;
    }

    public int getPd_count() {
        return pd_count;
    }
}
