/*
 * Plain holder filled once through the constructor and read through getters; the fields are
 * package-private, so only code in this package can change them afterwards.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

/**
 * One cart row: the food name, its drawable name, its price as text and how many are ordered.
 */
public class Cart_List_Model {
    /**
     * id is stored but has no getter here.
     */
    int id
            ,counter;

    String food_name
            ,food_image
            ,food_price;

    /**
     * Arguments are stored as given, with no checks; a null name or price stays null.
     */
    public Cart_List_Model(int id, String food_name, String food_image, String food_price, int counter) {
        this.id = id;
        this.food_name = food_name;
        this.food_image = food_image;
        this.food_price = food_price;
        this.counter = counter;
    }

    public String getFood_name() {
        return food_name;
    }

    public String getFood_image() {
        return food_image;
    }

    public String getFood_price() {
        return food_price;
    }

    public int getCounter() {
        return counter;
    }
}
