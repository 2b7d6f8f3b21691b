/*
 * Holds the row's own id and title together with the tapped category's position; the id has no
 * getter.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One category of the strip on the category screen, with the position of the category that was
 * tapped to open it (the row at that position is shown as chosen).
 */
public class Product_Category_Clicked_Models {
    /**
     * clickedItemPosition is the position of the tapped category, not of this row; comparing it
     * with a row's own index tells whether that row is the chosen one.
     */
    int id
            ,clickedItemPosition;

    String title;

    public Product_Category_Clicked_Models(int id, String title, int clickedItemPosition) {
        this.id = id;
        this.title = title;
        this.clickedItemPosition = clickedItemPosition;
    }

    public String getTitle() {
        return title;
    }

    public int getClickedItemPosition() {
        return clickedItemPosition;
    }
}
