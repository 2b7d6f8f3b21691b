/*
 * A plain holder for two Strings, mahale_address and full_address, set by the constructor and
 * changeable through setters.
 */
package ctit.ir.khedmat.Models;

public class Address_Model {
    /**
     * These fields have package access, so code in ctit.ir.khedmat.Models can read or write them
     * without the accessors.
     */
    String
            mahale_address
            ,full_address
            ;

    public Address_Model(String mahale_address, String full_address) {
        this.mahale_address = mahale_address;
        this.full_address = full_address;
    }

    public String getMahale_address() {
        return mahale_address;
    }

    public void setMahale_address(String mahale_address) {
        this.mahale_address = mahale_address;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }
}
