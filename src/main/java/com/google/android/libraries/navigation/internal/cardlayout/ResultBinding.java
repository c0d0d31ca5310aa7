/*
 * Binding over result models rather than items: getValue casts the element to ResultModel and
 * returns getResult(), read fresh on every call.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.Binding;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.results.ResultModel;

public final class ResultBinding implements Binding {
    public static final ResultBinding INSTANCE = new ResultBinding(0);

    private ResultBinding() {
    }

    @Override
    public final Object getValue(Element element) {
        // Elements that are not ResultModel instances throw ClassCastException.
        ResultModel resultModel = (ResultModel) element;
        return resultModel.getResult();
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    public ResultBinding(int i) {
    }
}
