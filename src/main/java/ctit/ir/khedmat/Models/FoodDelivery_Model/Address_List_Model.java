/*
 * A holder for three Strings, mahaleAddress, addressKamel and hazinePeyk, filled by the
 * constructor in that order and exposed through getters and setters.
 */
package ctit.ir.khedmat.Models.FoodDelivery_Model;

public class Address_List_Model {
    /**
     * hazinePeyk is kept as text, so any arithmetic on it needs parsing by the caller; the fields
     * are package-private and reachable from the same package.
     */
    String mahaleAddress
            ,addressKamel
            ,hazinePeyk
            ;

    public Address_List_Model(String mahaleAddress, String addressKamel, String hazinePeyk) {
        this.mahaleAddress = mahaleAddress;
        this.addressKamel = addressKamel;
        this.hazinePeyk = hazinePeyk;
    }

    public String getMahaleAddress() {
        return mahaleAddress;
    }

    public void setMahaleAddress(String mahaleAddress) {
        this.mahaleAddress = mahaleAddress;
    }

    public String getAddressKamel() {
        return addressKamel;
    }

    public void setAddressKamel(String addressKamel) {
        this.addressKamel = addressKamel;
    }

    public String getHazinePeyk() {
        return hazinePeyk;
    }

    public void setHazinePeyk(String hazinePeyk) {
        this.hazinePeyk = hazinePeyk;
    }
}
