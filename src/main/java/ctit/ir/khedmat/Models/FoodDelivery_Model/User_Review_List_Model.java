/*
 * Holds one review as display-ready strings plus an int rating, all set once in the constructor
 * and each exposed by a getter.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

/**
 * One user review of a restaurant: its title, the user's name, the review text, its date as text
 * and its rating.
 */
public class User_Review_List_Model {
    String title
            ,username
            ,userReview
            ,reviewDate;

    /**
     * The rating as an int; the sample rows in Open_One_Rest use 5 and 4.
     */
    int review;

    /**
     * The four strings come first and in the order title, user, text, date, so swapping them still
     * compiles.
     */
    public User_Review_List_Model(String title, String username, String userReview, String reviewDate, int review) {
        this.title = title;
        this.username = username;
        this.userReview = userReview;
        this.reviewDate = reviewDate;
        this.review = review;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getUserReview() {
        return userReview;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public int getReview() {
        return review;
    }
}
