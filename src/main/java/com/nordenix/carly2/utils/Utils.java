/*
 * Gson type tokens, built once. The anonymous TypeToken subclass keeps the generic argument, which
 * a plain Class such as List.class would lose.
 */
package com.nordenix.carly2.utils;

import com.google.gson.reflect.TypeToken;
import com.nordenix.carly2.model.CompletedFunctionsModel;
import com.nordenix.carly2.model.VehicleModel;

import java.lang.reflect.Type;
import java.util.List;

public class Utils {
    public static final Type completedFunctionsModelTokenType = new TypeToken<CompletedFunctionsModel>() {}.getType();
    public static final Type vehicleModelListTokenType = new TypeToken<List<VehicleModel>>() {}.getType();
}
