/*
 * Extends SafeAsyncTask with a Context supplied at construction and returned by getContext.
 */
package ie.velvinor.delphinus.task.base;

import android.content.Context;

public abstract class RoboAsyncTask<ResultT> extends SafeAsyncTask<ResultT> {

    public Context context;

    public RoboAsyncTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

}
