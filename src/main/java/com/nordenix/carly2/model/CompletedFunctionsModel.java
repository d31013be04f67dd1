/*
 * Gson model of the stored completed-functions JSON. The field name is the JSON key, and the list
 * is null when that key is absent.
 */
package com.nordenix.carly2.model;

import java.util.List;

public class CompletedFunctionsModel {
    private List<String> completed_funcs;

    public CompletedFunctionsModel(List<String> completed_funcs) {
        this.completed_funcs = completed_funcs;
    }

    public List<String> getCompleted_funcs() {
        return completed_funcs;
    }
}
