/*
 * Three strings set by the constructor; the id is kept as text and has no getter, while the image
 * name and the title do.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One sub category: its id as text, its drawable name and its title.
 */
public class Product_Sub_Category_Item_Model {
    String id
            ,img
            ,title;

    public Product_Sub_Category_Item_Model(String id, String img, String title) {
        this.id = id;
        this.img = img;
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
