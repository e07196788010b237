/*
 * Immutable result that carries an EdrReturnCode together with the integer returned by its getCode
 * method.
 */
package recognition;

import app.action.ActionResult;
import app.speech.edr.EdrReturnCode;

public final class ResultEvent extends ActionResult{
    public final EdrReturnCode returnCode;
    public final int resultIndex;

    public ResultEvent(EdrReturnCode edrreturncode)
    {
        returnCode = edrreturncode;
        resultIndex = edrreturncode.getCode();
    }
}
