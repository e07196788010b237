/*
 * Shows a five-slice spending pie and moves the fine-payment flow on to the tickets listing.
 * onCreateView finds the views and calls setValues, which takes a digit from the shared view
 * model's response JSON through InquiryTypes. The digit picks a row, which sets the top message
 * and the slider flag, and a type, which sets the bottom message. When the chart's slider is on,
 * an animated hand appears after layout and a two-second delay. The OK button runs
 * savePercentages, which stores each slice's key and value in the activity-scoped
 * FinePaymentViewModel before navigating.
 */
package com.alraro.app.ui.finepayment.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.chart.PieSlice;

import com.alraro.app.R;
import com.alraro.app.ui.finepayment.FinePaymentActivity;
import com.alraro.app.ui.finepayment.FinePaymentViewModel;
import com.alraro.app.ui.finepayment.views.ExpenditureView;
import com.alraro.app.utils.ResourceUtils;

import inquiry.InquiryTypes;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FPExpendituresFragment extends Hilt_FPExpendituresFragment {
    /**
     * Set in onCreate by casting the host activity, so this fragment only works inside
     * FinePaymentActivity; also used for color lookups.
     */
    FinePaymentActivity context;
    /**
     * Taken from a provider on the activity, so the same instance and its stored expenditures are
     * shared with the other steps of the flow.
     */
    FinePaymentViewModel finePaymentViewModel;

    @Inject ResourceUtils resourceUtils;

    View contentsLayout;
    TextView topMessage;
    TextView bottomMessage;
    ExpenditureView expenditureView;
    ImageView arrows;
    ImageView hand;
    TextView ok;

    /**
     * setValues compares rows with ==, which matches because rowMapping stores and returns these
     * same Character objects.
     */
    final Character ROW_A = 'A';
    final Character ROW_B = 'B';
    final Character ROW_C = 'C';
    final Character ROW_D = 'D';

    final String STANDARD = "STANDARD";
    final String SOCIAL = "SOCIAL";
    final String DETERRENT = "DETERRENT";
    /**
     * Filled from the arrows' measured size when the hint animation begins.
     */
    int arrowWidth = 0;
    int arrowHeight = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = (FinePaymentActivity)getActivity();
        finePaymentViewModel = new ViewModelProvider(getActivity()).get(FinePaymentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp_expenditures, container, false);

        contentsLayout = view.findViewById(R.id.contentsLayout);
        contentsLayout.setVisibility(View.VISIBLE);

        topMessage = (TextView) view.findViewById(R.id.topMessage);
        bottomMessage = (TextView) view.findViewById(R.id.bottomMessage);

        ok = (TextView) view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePercentages();
            }
        });
        expenditureView = (ExpenditureView) view.findViewById(R.id.expenditureView);
        arrows = (ImageView) view.findViewById(R.id.arrows);
        arrows.setVisibility(View.GONE);
        hand = (ImageView) view.findViewById(R.id.hand);
        hand.setVisibility(View.GONE);

        // Any exception thrown while setting values is swallowed, so the view is still returned
        // with whatever texts and chart state were set before the failure.
        try {
            setValues();
        }
        catch (Exception exp) {}

        return view;
    }

    /**
     * Hides the contents before asking the activity to switch steps.
     */
    public void proceed() {
        contentsLayout.setVisibility(View.GONE);
        context.goToStep(FinePaymentActivity.Step.TICKETS_LISTING);
    }

    public void savePercentages() {

        // With no chart or no slices nothing is stored, but the flow still advances.
        if (expenditureView == null) {
            proceed();
            return;
        }

        ArrayList<PieSlice> pieSlices = expenditureView.getExpenditures();
        if (pieSlices == null) {
            proceed();
            return;
        }

        HashMap<String, String> percentages = new HashMap<>();

        // Values are stored as their String.valueOf text; a repeated key keeps only the last
        // slice's value.
        for (int i = 0; i < pieSlices.size(); i++) {
            PieSlice p = pieSlices.get(i);
            String key = p.key;
            String value = String.valueOf(p.value);
            percentages.put(key, value);
        }

        // Stores a key derived from the same response JSON together with the map, and clears any
        // stored percentage reference id.
        finePaymentViewModel.setExpendituresKey(InquiryTypes.Companion.getTempKey(finePaymentViewModel.getResponseJson()));
        finePaymentViewModel.setExpenditures(percentages);
        finePaymentViewModel.setExpendituresPercentageReferenceId(null);


        proceed();
    }

    public void setValues() {
        // Digit to row: 0 is A, 1 to 3 are B, 4 to 6 are C, 7 to 9 are D. Any other key, null
        // included, gives null, no branch below matches and the top message stays visible with its
        // layout text.
        HashMap<String, Character> rowMapping = new HashMap<>();
        rowMapping.put("0", ROW_A);
        rowMapping.put("1", ROW_B);
        rowMapping.put("2", ROW_B);
        rowMapping.put("3", ROW_B);
        rowMapping.put("4", ROW_C);
        rowMapping.put("5", ROW_C);
        rowMapping.put("6", ROW_C);
        rowMapping.put("7", ROW_D);
        rowMapping.put("8", ROW_D);
        rowMapping.put("9", ROW_D);

        // Digit to type: 0, 1, 4, 7 standard; 2, 5, 8 social; 3, 6, 9 deterrent. For example "5"
        // gives row C and social, so both messages show, with the C and social texts.
        HashMap<String, String> typeMapping = new HashMap<>();
        typeMapping.put("0", STANDARD);
        typeMapping.put("1", STANDARD);
        typeMapping.put("4", STANDARD);
        typeMapping.put("7", STANDARD);
        typeMapping.put("2", SOCIAL);
        typeMapping.put("5", SOCIAL);
        typeMapping.put("8", SOCIAL);
        typeMapping.put("3", DETERRENT);
        typeMapping.put("6", DETERRENT);
        typeMapping.put("9", DETERRENT);

        String key = InquiryTypes.Companion.getTempLastDigit(finePaymentViewModel.getResponseJson());
        Character row = rowMapping.get(key);
        String type = typeMapping.get(key);

        // Shown by default and hidden only for row A; the bottom message follows the same pattern
        // for the standard type.
        topMessage.setVisibility(View.VISIBLE);
        if (row == ROW_A) {
            topMessage.setVisibility(View.GONE);
        }
        else if (row == ROW_B) {
            topMessage.setText(getString(R.string.HP_expend_B));
        }
        else if (row == ROW_C) {
            topMessage.setText(getString(R.string.HP_expend_C));
        }
        else if (row == ROW_D) {
            topMessage.setText(getString(R.string.HP_expend_D));
        }

        bottomMessage.setVisibility(View.VISIBLE);
        if (STANDARD.equals(type)) {
            bottomMessage.setVisibility(View.GONE);
        }
        else if (SOCIAL.equals(type)) {
            bottomMessage.setText(getString(R.string.HP_expend_social));
        }
        else if (DETERRENT.equals(type)) {
            bottomMessage.setText(getString(R.string.HP_expend_deterrent));
        }

        ArrayList<PieSlice> pieSlices = new ArrayList<>();
        PieSlice p = null;
        PieSlice prev = null;
        // These five arrays are parallel: index i of names, keys, colors, shadows and values
        // describes one slice, so they must keep equal length and order.
        String names[] = new String[]{
                getString(R.string.HP_expend_health_education_community),
                getString(R.string.HP_expend_safety_justice_security),
                getString(R.string.HP_expend_excellence_creativity_innovation),
                getString(R.string.HP_expend_economy),
                getString(R.string.HP_expend_infrastructure)
        };
        String keys[] = new String[]{
                "healthEduHousing",
                "safetyJusticeSecurity",
                "excellenceCreativityInnov",
                "economy",
                "infrastructure"
        };
        int colors[] = new int[]{
                ContextCompat.getColor(context, R.color.fp_health_education_community),
                ContextCompat.getColor(context, R.color.fp_safety_justice_security),
                ContextCompat.getColor(context, R.color.fp_excellence_creativity_innovation),
                ContextCompat.getColor(context, R.color.fp_economy),
                ContextCompat.getColor(context, R.color.fp_infrastructure)
        };
        int colorShadows[] = new int[]{
                ContextCompat.getColor(context, R.color.fp_health_education_community_shadow),
                ContextCompat.getColor(context, R.color.fp_safety_justice_security_shadow),
                ContextCompat.getColor(context, R.color.fp_excellence_creativity_innovation_shadow),
                ContextCompat.getColor(context, R.color.fp_economy_shadow),
                ContextCompat.getColor(context, R.color.fp_infrastructure_shadow)
        };
        // The starting values add up to 100 (34 + 21 + 6 + 22 + 17).
        int values[] = new int[]{34, 21, 6, 22, 17};
        float startAngle = 0;
        for (int i = 0; i < names.length; i++) {
            // each slice starts where the previous one ends
            startAngle = (prev == null)? 0: prev.startAngle + prev.sweepAngle;
            // The keys set here are the keys savePercentages later writes into the map.
            p = new PieSlice(names[i], keys[i], values[i], colors[i], colorShadows[i], startAngle);
            pieSlices.add(p);
            prev = p;
        }

        // The flag is true only for row D; the fragment then reads back from the view whether the
        // slider is actually on.
        expenditureView.setExpenditures(pieSlices, (row == ROW_D));

        if (expenditureView.isSliderEnabled()) {
            // The hand starts fully transparent and becomes opaque only when the animation starts.
            hand.setAlpha(0f);
            hand.setVisibility(View.VISIBLE);
            arrows.setVisibility(View.VISIBLE);

            ViewTreeObserver vto = expenditureView.getViewTreeObserver();
            // Measured sizes are zero until layout has run, so the setup waits for a layout pass
            // that gives the chart a height.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    // While the fragment is not visible the listener does nothing but stays
                    // registered for the next layout.
                    if (!isVisible()) return;

                    if (expenditureView.getMeasuredHeight() > 0) {
                        // Removed at the first measured layout, so the hint is scheduled only
                        // once.
                        expenditureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // width is the chart's shorter side, and the right margin centers a square
                        // of that size on the screen. For a 1080 px screen and a 1000 x 800 chart,
                        // width is 800 and the margin is (1080 - 800) / 2 = 140.
                        int width =  Math.min(expenditureView.getMeasuredWidth(), expenditureView.getMeasuredHeight());
                        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) arrows.getLayoutParams();
                        int right = (finePaymentViewModel.deviceUtils.getScreenWidth() - width)/2;
                        imageParams.setMargins(0, 0, right, 0);
                        arrows.setLayoutParams(imageParams);

                        // The new margins apply only at the next layout pass, so positions are
                        // read after a 2000 ms delay.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again because the fragment may have left the
                                        // screen during the delay.
                                        if (!isVisible()) return;

                                        arrowWidth = arrows.getMeasuredWidth();
                                        arrowHeight = arrows.getMeasuredHeight();

                                        int left = hand.getLeft();
                                        int top = hand.getTop();

                                        // Start and end points are offsets in pixels from the
                                        // arrows' left and bottom, minus the hand's height so the
                                        // hand's bottom lands near the arrows. Translations
                                        // subtract the hand's own left and top because they are
                                        // relative to its layout position.
                                        int xStart = arrows.getLeft() + dataRepository.getUtils().dpToPx(30);
                                        int yStart = arrows.getBottom() + dataRepository.getUtils().dpToPx(10) - hand.getMeasuredHeight();
                                        int xEnd = arrows.getLeft() + dataRepository.getUtils().dpToPx(15);
                                        int yEnd = arrows.getBottom() + dataRepository.getUtils().dpToPx(19) - hand.getMeasuredHeight();

                                        // hint: move the hand along the arrows, back to its place, and out again
                                        ObjectAnimator mover_LtoR_x = ObjectAnimator.ofFloat(hand, View.TRANSLATION_X, xStart - left, xEnd - left);
                                        ObjectAnimator mover_LtoR_y = ObjectAnimator.ofFloat(hand, View.TRANSLATION_Y, yStart - top, yEnd - top);
                                        AnimatorSet animatorSetMover_LtoR = new AnimatorSet();
                                        animatorSetMover_LtoR.playTogether(mover_LtoR_x, mover_LtoR_y);
                                        animatorSetMover_LtoR.setDuration(300);

                                        ObjectAnimator mover_RtoD_x = ObjectAnimator.ofFloat(hand, View.TRANSLATION_X, xEnd - left, 0);
                                        ObjectAnimator mover_RtoD_y = ObjectAnimator.ofFloat(hand, View.TRANSLATION_Y, yEnd - top, 0);
                                        AnimatorSet animatorSetMover_RtoD = new AnimatorSet();
                                        animatorSetMover_RtoD.playTogether(mover_RtoD_x, mover_RtoD_y);
                                        animatorSetMover_RtoD.setDuration(300);

                                        ObjectAnimator mover_DtoL_x = ObjectAnimator.ofFloat(hand, View.TRANSLATION_X, 0, xStart - left);
                                        ObjectAnimator mover_DtoL_y = ObjectAnimator.ofFloat(hand, View.TRANSLATION_Y, 0, yStart - top);
                                        AnimatorSet animatorSetMover_DtoL = new AnimatorSet();
                                        animatorSetMover_DtoL.playTogether(mover_DtoL_x, mover_DtoL_y);
                                        animatorSetMover_DtoL.setDuration(300);

                                        // Three 300 ms legs run in order, 900 ms in all and once:
                                        // start to end, end back to the hand's own place
                                        // (translation 0), then out to the start point again,
                                        // where the hand stays.
                                        AnimatorSet mainAnimator = new AnimatorSet();
                                        mainAnimator.playSequentially(animatorSetMover_LtoR, animatorSetMover_RtoD, animatorSetMover_DtoL);
                                        mainAnimator.addListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {
                                                hand.setAlpha(1f);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {

                                            }
                                        });
                                        mainAnimator.start();
                                    }
                                },
                                2000
                        );
                    }
                }
            });
        }
    }
}
