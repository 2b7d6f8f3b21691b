/*
 * Carries foodName, foodPrice, food_Image and an int counter, matching Favorite_List_Model field
 * for field.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

public class Food_Menu_Model {

    /**
     * foodPrice is a String, so totals need parsing first; food_Image is also plain text.
     */
    String foodName
            ,foodPrice
            ,food_Image
            ;

    int counter;

    /**
     * Parameters follow declaration order: three Strings, then counter.
     */
    public Food_Menu_Model(String foodName, String foodPrice, String food_Image, int counter) {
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
