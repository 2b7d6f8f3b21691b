/*
 * Holds an int id, a String pasmand and an int counter, the same three values as the id,
 * PasmandItemText and Counter columns of a PasmandItem row in dbConnector.
 */
package ctit.ir.khedmat.Models;

public class Pasmand_Step2_Model {
    int id
            ,counter;

    String
            pasmand;

    /**
     * Argument order is id, pasmand, counter, unlike the field declarations.
     */
    public Pasmand_Step2_Model(int id, String pasmand, int counter) {
        this.id = id;
        this.pasmand = pasmand;
        this.counter = counter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPasmand() {
        return pasmand;
    }

    public void setPasmand(String pasmand) {
        this.pasmand = pasmand;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
