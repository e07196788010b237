package com.ixnotec.guide;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.guide.jexpp.LogicalExpressionEvaluator;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.render.util.VisibilityHandler;
import com.ixnotec.guide.store.StoreFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class GuideManager implements Serializable {

    public GuideRestService guideRestService = new GuideRestService();
    public RenderingEngine renderingEngine = new RenderingEngine();
    public LogicalExpressionEvaluator evaluator = new LogicalExpressionEvaluator();
    public HashMap<String, String> engageParams;

    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly constructed instance.
     */
    public static volatile GuideManager nInstance;

    /**
     * This is for singleton purpose. Every class references on
     * the same GuideManager.
     *
     * @return an instance of guide manager.
     */
    public static GuideManager getInstance() {
        if (nInstance == null) {
            synchronized (GuideManager.class) {
                if (nInstance == null) {
                    nInstance = new GuideManager();
                }
            }
        }
        return nInstance;
    }



    /**
     * Add runtime property to the DVS store.
     *
     * @param key the runtime variable key
     * @param value the runtime variable value
     */
    public void addRuntimeVariable(String key, Object value) {
        // Null values are dropped, and an existing entry under the same key is left as it was.
        if(value == null) {
            return;
        }
        StoreFactory.getStoreFromFactory(StoreFactory.Type.DVS).addToStore(key, value);
    }

    /**
     * Evaluates a step condition.
     * @param condition the condition to evaluate; quotes are stripped first.
     * @return true if the condition is evaluated to true, false otherwise.
     */
    public boolean checkCondition(String condition) {
        // Every double quote is removed, including those inside the expression. The result is true
        // only when the evaluator returns the string "true", ignoring case; null or any other text
        // gives false.
        String clean = condition.replace("\"", "").trim();
        ArrayList params = new ArrayList<>();
        return Boolean.valueOf((String)evaluator.evaluate(clean, params));
    }


    public String currentVisibileNode() {
        return renderingEngine.currentNode();
    }



    /**
     * Clears the view state when the view is removed.
     */
    public void onViewRemoved(){
        onViewDetached();
    }

    /**
     * Clears the enable-state and visibility handlers.
     */
    public void onViewDetached() {
        EnableStateHandler.getInstance().clear();
        VisibilityHandler.getInstance().clear();
    }

    public void getGuideConfigs(String guidecontext, OnSuccessListener<Response> onSuccessListener, OnErrorListener onErrorListener) {
        guideRestService.getGuideConfigs(guidecontext, onSuccessListener, onErrorListener);
    }

    public RenderingEngine getRenderingEngine() {
        return renderingEngine;
    }

    public String getSiteID() {
        // engageParams is null until setEngageParams is called.
        return engageParams.get("siteID");
    }


    public GuideInfo getGuideInfo() {
        return guideRestService.getInfo();
    }

    public void setEngageParams(HashMap<String, String> engageParams) {
        // Rebuilds the shared event parameters, so events built after this call use these values.
        this.engageParams = engageParams;
        GuideEventsService.init();
    }

    public HashMap<String, String> getEngageParams() {
        return engageParams;
    }

    /**
     * Deserialization yields the existing singleton instead of a second instance.
     */
    public GuideManager readResolve() {
        return GuideManager.getInstance();
    }
}
