/*
 * Two strings set once in the constructor: the title to show and a drawable name.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One category with its title and drawable name.
 */
public class Category_Product_Model {
    /**
     * Neither field is checked, so an empty or null value is kept as is.
     */
    String cat_title
            ,cat_image;

    public Category_Product_Model(String cat_title, String cat_image) {
        this.cat_title = cat_title;
        this.cat_image = cat_image;
    }

    public String getCat_title() {
        return cat_title;
    }

    public String getCat_image() {
        return cat_image;
    }
}
