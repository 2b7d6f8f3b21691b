/*
 * Holds an id and a title; only the title is readable through a getter.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One main category of the supermarket's category strip.
 */
public class Product_Category_Models {
    int id;

    String title;

    public Product_Category_Models(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
