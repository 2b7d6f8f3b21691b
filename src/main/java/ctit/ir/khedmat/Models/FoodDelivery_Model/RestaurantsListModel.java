/*
 * Holds five Strings and three ints for one entry, with a getter and a setter for each field;
 * nothing is validated, so any range for values such as Rating or takhfif is left to callers.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

public class RestaurantsListModel {
    String restImg
            ,restTitle
            ,restInfo
            ,restAddress
            ,restCloseOrOpen;

    /**
     * Rating starts with a capital letter while the constructor and setter parameter is rating;
     * Java names are case-sensitive, so the two never clash and the assignments need no this.
     */
    int takhfif
            ,Rating
            ,ratingTedad
            ;

    /**
     * Argument order differs from field order: takhfif comes between restAddress and
     * restCloseOrOpen, and rating and ratingTedad come last, so positional callers must follow
     * this list.
     */
    public RestaurantsListModel(String restImg, String restTitle, String restInfo, String restAddress, int takhfif, String restCloseOrOpen, int rating, int ratingTedad) {
        this.restImg = restImg;
        this.restTitle = restTitle;
        this.restInfo = restInfo;
        this.restAddress = restAddress;
        this.takhfif = takhfif;
        this.restCloseOrOpen = restCloseOrOpen;
        Rating = rating;
        this.ratingTedad = ratingTedad;
    }

    public String getRestImg() {
        return restImg;
    }

    public void setRestImg(String restImg) {
        this.restImg = restImg;
    }

    public String getRestTitle() {
        return restTitle;
    }

    public void setRestTitle(String restTitle) {
        this.restTitle = restTitle;
    }

    public String getRestInfo() {
        return restInfo;
    }

    public void setRestInfo(String restInfo) {
        this.restInfo = restInfo;
    }

    public String getRestAddress() {
        return restAddress;
    }

    public void setRestAddress(String restAddress) {
        this.restAddress = restAddress;
    }

    public int getTakhfif() {
        return takhfif;
    }

    public void setTakhfif(int takhfif) {
        this.takhfif = takhfif;
    }

    public String getRestCloseOrOpen() {
        return restCloseOrOpen;
    }

    public void setRestCloseOrOpen(String restCloseOrOpen) {
        this.restCloseOrOpen = restCloseOrOpen;
    }

    public int getRating() {
        return Rating;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public int getRatingTedad() {
        return ratingTedad;
    }

    public void setRatingTedad(int ratingTedad) {
        this.ratingTedad = ratingTedad;
    }
}
