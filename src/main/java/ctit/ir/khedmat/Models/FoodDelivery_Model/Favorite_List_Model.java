/*
 * Carries three Strings and an int counter, the same shape as Food_Menu_Model and as the FoodName,
 * FoodPrice, FoodImage and Counter columns of dbConnector's FavoriteList table.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

public class Favorite_List_Model {
    String foodName
            ,foodPrice
            ,food_Image;

    /**
     * counter is a primitive int, so it cannot be null, unlike the String fields.
     */
    int counter;

    public Favorite_List_Model(String foodName, String foodPrice, String food_Image, int counter) {
        this.foodName = foodName;
        this.foodPrice = foodPrice;
        this.food_Image = food_Image;
        this.counter = counter;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodPrice() {
        return foodPrice;
    }

    public void setFoodPrice(String foodPrice) {
        this.foodPrice = foodPrice;
    }

    public String getFood_Image() {
        return food_Image;
    }

    public void setFood_Image(String food_Image) {
        this.food_Image = food_Image;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
