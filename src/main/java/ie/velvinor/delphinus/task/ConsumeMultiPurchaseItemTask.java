/*
 * Reports each purchased item in the list to the service client in order and passes the credit
 * returned for the last one to the post-action command. An empty list produces null.
 */
package ie.velvinor.delphinus.task;

import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Credit;
import ie.velvinor.delphinus.domain.PlayStorePurchaseItem;

import java.util.List;

public class ConsumeMultiPurchaseItemTask extends DelphinusRoboAsyncTask<Credit> {

    public final List<PlayStorePurchaseItem> consumedPurchases;

    public ConsumeMultiPurchaseItemTask(Context context, final List<PlayStorePurchaseItem> consumedPurchases,
                                        PostActionCommand<Credit> command) {
        super(context);
        this.consumedPurchases = consumedPurchases;
        this.postCommand = command;
    }

    @Override
    public Credit doCall() {
        Credit credit = null;
        // Each result overwrites the previous one, so only the last credit survives. An exception
        // on one item stops the remaining items from being sent.
        for (final PlayStorePurchaseItem consumedPurchase : consumedPurchases) {
            credit = serviceClient.consumeCreditPurchase(consumedPurchase);
        }

        return credit;
    }

}
