/*
 * Mutable holder for a single int monavisId, which reads as zero until setMonavisId is called.
 */
package com.emp.domain.graphql_values.response_objects.token_by_authorization_code;

public class LegacyContext {
    private int monavisId;

    public LegacyContext() {
    }

    public int getMonavisId() {
        return monavisId;
    }

    public void setMonavisId(int monavisId) {
        this.monavisId = monavisId;
    }
}
