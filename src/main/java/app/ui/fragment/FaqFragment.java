/*
 * Shows seven FAQ questions as an accordion that opens one answer per click. Arrow i shows answer
 * layout i and logs an analytics event numbered i. A second click on the open arrow closes it, and
 * clicking a different arrow closes the open one first. The open pair is tracked in selectedArrow
 * and visibleAnswer. A separate button shows DisablePromptDialog as a child dialog.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.app.autocallrecorder.R;

import app.util.CallUtils;

public class FaqFragment extends BaseFragment implements View.OnClickListener {

    public Button disableButton;

    public ImageButton arrowButton1;
    public ImageButton arrowButton2;
    public ImageButton arrowButton3;
    public ImageButton arrowButton4;
    public ImageButton arrowButton5;
    public ImageButton arrowButton6;
    public ImageButton arrowButton7;

    public LinearLayout answerLayout1;
    public LinearLayout answerLayout2;
    public LinearLayout answerLayout3;
    public LinearLayout answerLayout4;
    public LinearLayout answerLayout5;
    public LinearLayout answerLayout6;
    public LinearLayout answerLayout7;

    /**
     * The arrow whose answer is open and which is shown as selected, or null when no answer is
     * open.
     */
    public ImageButton selectedArrow;
    /**
     * The answer layout shown last. It stays set after its arrow closes it, and hiding it again on
     * the next click changes nothing.
     */
    public LinearLayout visibleAnswer;

    public static FaqFragment newInstance(final int sectionNumber) {
        final FaqFragment fragment = new FaqFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        return (inflater.inflate(R.layout.fragment_faq, container, false));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews runs first so that the fields and click handlers exist before setupViews.
        bindViews(view);
        setupViews();
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public void bindViews(final View view) {
        super.bindViews(view);
        disableButton = view.findViewById(R.id.btn_disable_other_app);
        arrowButton1 = view.findViewById(R.id.arrow_1);
        arrowButton2 = view.findViewById(R.id.arrow_2);
        arrowButton3 = view.findViewById(R.id.arrow_3);
        arrowButton4 = view.findViewById(R.id.arrow_4);
        arrowButton5 = view.findViewById(R.id.arrow_5);
        arrowButton6 = view.findViewById(R.id.arrow_6);
        arrowButton7 = view.findViewById(R.id.arrow_7);

        answerLayout1 = view.findViewById(R.id.ll_answer_1);
        answerLayout2 = view.findViewById(R.id.ll_answer_2);
        answerLayout3 = view.findViewById(R.id.ll_answer_3);
        answerLayout4 = view.findViewById(R.id.ll_answer_4);
        answerLayout5 = view.findViewById(R.id.ll_answer_5);
        answerLayout6 = view.findViewById(R.id.ll_answer_6);
        answerLayout7 = view.findViewById(R.id.ll_answer_7);

        disableButton.setOnClickListener(this);
        arrowButton1.setOnClickListener(this);
        arrowButton2.setOnClickListener(this);
        arrowButton3.setOnClickListener(this);
        arrowButton4.setOnClickListener(this);
        arrowButton5.setOnClickListener(this);
        arrowButton6.setOnClickListener(this);
        arrowButton7.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        int viewId = view.getId();
        // The disable button is handled first and leaves the accordion state unchanged.
        if (viewId == disableButton.getId()) {
            showDisableDialog();
            return;
        }

        // Whatever answer is open is hidden before the clicked arrow is examined.
        if (visibleAnswer != null) {
            visibleAnswer.setVisibility(View.GONE);
        }
        if (selectedArrow != null) {
            selectedArrow.setSelected(false);
            // Clicking the arrow that is already open only closes it. With arrow 2 open, a click
            // on arrow 2 hides answer 2, deselects arrow 2 and clears selectedArrow. A click on
            // arrow 5 does the same hiding and deselecting, then falls through to open answer 5.
            if (viewId == selectedArrow.getId()) {
                selectedArrow = null;
                return;
            }
        }

        // Each case logs the event for its issue number, then shows and remembers the matching
        // answer.
        switch (viewId) {
            case R.id.arrow_1: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE1", "AN_Faq_Issue_1");
                answerLayout1.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout1;
            }
            break;
            case R.id.arrow_2: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE2", "AN_Faq_Issue_2");
                answerLayout2.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout2;
            }
            break;
            case R.id.arrow_3: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE3", "AN_Faq_Issue_3");
                answerLayout3.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout3;
            }
            break;
            case R.id.arrow_4: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE4", "AN_Faq_Issue_4");
                answerLayout4.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout4;
            }
            break;
            case R.id.arrow_5: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE5", "AN_Faq_Issue_5");
                answerLayout5.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout5;
            }
            break;
            case R.id.arrow_6: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE6", "AN_Faq_Issue_6");
                answerLayout6.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout6;
            }
            break;
            case R.id.arrow_7: {
                CallUtils.logEvent(getContext(), "Click_On_Faq_Issue", "FAQISSUE7", "AN_Faq_Issue_7");
                answerLayout7.setVisibility(View.VISIBLE);
                visibleAnswer = answerLayout7;
            }
            break;
        }
        // Only the arrows reach this point, since the disable button returned earlier, so the
        // clicked view becomes the selected arrow.
        selectedArrow = (ImageButton) view;
        selectedArrow.setSelected(true);


    }

    public final void showDisableDialog() {
        // The child fragment manager ties the dialog to this fragment, and the class name serves
        // as the tag.
        FragmentManager fm = getChildFragmentManager();
        DisablePromptDialog dialog = DisablePromptDialog.newInstance();
        dialog.show(fm, DisablePromptDialog.class.getName());
    }
}
