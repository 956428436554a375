/*
 * Holds one SAZAccolade, which the setter can replace, so SAZProduct can keep its accolades as a
 * list of these wrappers.
 */
package com.emp.domain.graphql_values;

public class Accolades {
    private SAZAccolade accolade;

    public Accolades(SAZAccolade accolade) {
        this.accolade = accolade;
    }

    public SAZAccolade getAccolade() {
        return accolade;
    }

    public void setAccolade(SAZAccolade accolade) {
        this.accolade = accolade;
    }
}
