/*
 * Reuses the cart row as a seller row, with food_name carrying the shop name and food_image its
 * drawable name.
 */
package ctit.ir.khedmat.Models.Super_Market_Model;

/**
 * One seller row: the shop name, its drawable name, its price as text and a counter, in the shape
 * of a cart row.
 */
public class Seller_List_Model extends ctit.ir.khedmat.Models.FoodDelivery_Model.Cart_List_Model {

    /**
     * Every argument goes straight to the cart row's constructor.
     */
    public Seller_List_Model(int id, String food_name, String food_image, String food_price, int counter) {
        super(id, food_name, food_image, food_price, counter);
    }
}
