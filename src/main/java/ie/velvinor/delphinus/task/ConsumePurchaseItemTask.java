/*
 * Reports a single purchased item to the service client and hands the resulting credit to the
 * post-action command once the base task succeeds.
 */
package ie.velvinor.delphinus.task;

import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Credit;
import ie.velvinor.delphinus.domain.PlayStorePurchaseItem;

public class ConsumePurchaseItemTask extends
        DelphinusRoboAsyncTask<Credit> {

    /**
     * Fixed at construction and sent unchanged by doCall.
     */
    public final PlayStorePurchaseItem playStorePurchaseItem;

    public ConsumePurchaseItemTask(Context context, PlayStorePurchaseItem playStorePurchaseItem,
                                                PostActionCommand<Credit> command) {
        super(context);
        this.playStorePurchaseItem = playStorePurchaseItem;
        this.postCommand = command;
    }

    @Override
    public Credit doCall() {
        return serviceClient.consumeCreditPurchase(playStorePurchaseItem);
    }

}
