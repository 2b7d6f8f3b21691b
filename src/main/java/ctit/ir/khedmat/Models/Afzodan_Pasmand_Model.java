/*
 * Holds one String, pasmand, set at construction and replaceable through setPasmand; nothing
 * checks it for null.
 */
package ctit.ir.khedmat.Models;

public class Afzodan_Pasmand_Model {

    String pasmand;

    public Afzodan_Pasmand_Model(String pasmand) {
        this.pasmand = pasmand;
    }

    public String getPasmand() {
        return pasmand;
    }

    public void setPasmand(String pasmand) {
        this.pasmand = pasmand;
    }
}
