/*
 * Pairs foodTitle with tedadRest, both kept as Strings.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

public class Food_Category_List_Model {
    /**
     * tedadRest is text rather than a number, so a caller that compares or adds it must parse it
     * first.
     */
    String
            foodTitle
            ,tedadRest
            ;

    public Food_Category_List_Model(String foodTitle, String tedadRest) {
        this.foodTitle = foodTitle;
        this.tedadRest = tedadRest;
    }

    public String getFoodTitle() {
        return foodTitle;
    }

    public void setFoodTitle(String foodTitle) {
        this.foodTitle = foodTitle;
    }

    public String getTedadRest() {
        return tedadRest;
    }

    public void setTedadRest(String tedadRest) {
        this.tedadRest = tedadRest;
    }
}
