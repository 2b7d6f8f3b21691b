/*
 * Holds four Strings, restName, restImage, codeSefaresh and tarikhSabt, each set by the
 * constructor in that order and exposed through a getter and a setter.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

public class Order_List_Model {

    /**
     * tarikhSabt is stored as given, with no parsing or format check, so sorting by it compares
     * strings character by character.
     */
    String restName
            ,restImage
            ,codeSefaresh
            ,tarikhSabt
            ;

    /**
     * Arguments are not checked, and a null is stored as is.
     */
    public Order_List_Model(String restName, String restImage, String codeSefaresh, String tarikhSabt) {
        this.restName = restName;
        this.restImage = restImage;
        this.codeSefaresh = codeSefaresh;
        this.tarikhSabt = tarikhSabt;
    }

    public String getRestName() {
        return restName;
    }

    public void setRestName(String restName) {
        this.restName = restName;
    }

    public String getRestImage() {
        return restImage;
    }

    public void setRestImage(String restImage) {
        this.restImage = restImage;
    }

    public String getCodeSefaresh() {
        return codeSefaresh;
    }

    public void setCodeSefaresh(String codeSefaresh) {
        this.codeSefaresh = codeSefaresh;
    }

    public String getTarikhSabt() {
        return tarikhSabt;
    }

    public void setTarikhSabt(String tarikhSabt) {
        this.tarikhSabt = tarikhSabt;
    }
}
