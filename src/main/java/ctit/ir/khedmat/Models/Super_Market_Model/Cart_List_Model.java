/*
 * Adds no fields or behaviour; it only gives the supermarket its own type name over the
 * food-delivery cart row.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One supermarket cart row: the product name, its drawable name, its price as text and how many
 * are ordered, as in the food delivery's cart row.
 */
public class Cart_List_Model extends ctit.ir.khedmat.Models.FoodDelivery_Model.Cart_List_Model {

    /**
     * Passes every argument unchanged to the parent constructor.
     */
    public Cart_List_Model(int id, String food_name, String food_image, String food_price, int counter) {
        super(id, food_name, food_image, food_price, counter);
    }
}
