/*
 * Shows a multi-page survey passed in the launching Intent, one page at a time, and drives it
 * through a SurveyPresenter. onCreate loads the pages from the SurveyData extra, builds the
 * presenter and wires the views. It then draws the first page, attaches listeners and initializes
 * answers. Button presses and answer changes go to the presenter, and after each answer change the
 * presenter's full answer set is pushed back into the adapter. The presenter calls back through a
 * SurveyView, which closes the activity or redraws the page, the buttons and the progress bar.
 */
package com.syletia.laquesis.surveys;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.listener.SurveyAnswerListener;
import app.survey.presenter.SurveyPresenter;
import app.survey.presenter.SurveyView;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.customviews.HorizontalPicker;
import com.syletia.laquesis.customviews.ProgressView;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.surveys.adapter.SurveyAdapter;
import com.syletia.laquesis.surveys.common.QuestionType;
import com.syletia.laquesis.surveys.common.SurveyButtonType;
import com.syletia.laquesis.surveys.listeners.ResponseListener;
import com.syletia.laquesis.surveys.listeners.SurveyFinishListener;

import java.util.ArrayList;
import java.util.List;

public class SurveyActivity extends AppCompatActivity implements SurveyNavigator, ResponseListener, SurveyFinishListener {

    private TextView privacyText;
    private RecyclerView recyclerView;
    private SurveyData surveyData;
    private ImageButton closeButton;
    private Button nextButton;
    private ImageView nextIcon;
    private ImageView backIcon;
    private Button backButton;
    private SurveyPresenter presenter;
    private Context context;
    private List<Pages> pages;
    /**
     * Set by initPages to pages.size() - 1, so it is -1 for a survey without pages; refreshUi
     * compares page order against it.
     */
    private int lastPageIndex;
    private LinearLayout progressLayout;
    private View.OnTouchListener touchListener;
    private SurveyAdapter adapter;

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(ViewIds.recyclerview_surveys);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SurveyAdapter(this,this);
        // The adapter receives the last page index before attachment, so initPages must run before
        // initViews or it receives 0.
        adapter.onPositionChanged(lastPageIndex);
        recyclerView.setAdapter(adapter);
        // With no item view cache, views scrolled off screen go to the recycled pool and are
        // rebound rather than reused as they were.
        recyclerView.setItemViewCacheSize(0);

        nextButton = (Button) findViewById(ViewIds.button_next);
        nextIcon = (ImageView) findViewById(ViewIds.image_view_right_icon);
        backButton = (Button) findViewById(ViewIds.button_back);
        backIcon = findViewById(ViewIds.image_view_left_icon);
        privacyText = (TextView) findViewById(ViewIds.textview_static_text_privacy);
        progressLayout = (LinearLayout) findViewById(ViewIds.linearlayout_progress_views);
    }

    private List<Pages> loadSurveyPages() {
        List<Pages> pages;
        // getExtras() is dereferenced directly, so the activity must be started with extras; the
        // parcelable is keyed by the SurveyData class's simple name.
        surveyData = getIntent().getExtras().getParcelable(SurveyData.class.getSimpleName());
        if (surveyData != null && surveyData.getId() != null) {
            pages = surveyData.getPages();
        } else {
            pages = new ArrayList<>();
            // finish() does not stop onCreate, so the caller continues with this empty list.
            finish();
        }
        return pages;
    }

    private void setPresenterListeners() {
        setButtonListeners();
        createTouchListener();
        recyclerView.setOnTouchListener(touchListener);
        adapter.setNavigator(this);
        // Error and finish close the activity; forward and back moves redraw the current page and
        // its progress.
        presenter.setView(new SurveyView() {
            @Override
            public void onSurveyError() {
                finish();
            }

            @Override
            public void onSurveyFinished() {
                finish();
            }

            @Override
            public void onPageChanged() {
                // Pages reached by moving forward are editable.
                adapter.setEditable(true);
                refreshUi();
                updateProgressViews(context);
            }

            @Override
            public void onBackPressed() {
                // Clearing the pool forces fresh views for the earlier page, and the adapter is
                // marked not editable.
                recyclerView.getRecycledViewPool().clear();
                adapter.setEditable(false);
                refreshUi();
                updateProgressViews(context);
            }
        });
    }

    private void setButtonListeners() {
        nextButton.setOnClickListener(view -> {
            // Navigation only happens when the presenter reports the current page complete;
            // otherwise a toast asks for the required fields.
            if (presenter.isCurrentPageComplete()) {
                // The tag was set in refreshUi to a title resource id, DONE on the presenter's
                // last page and NEXT elsewhere; fromTag maps it back to a button type, and an
                // unmapped tag does nothing.
                SurveyButtonType navigationAction = SurveyButtonType.fromTag((Integer) view.getTag());
                if(navigationAction == null){
                    return;
                }
                switch (navigationAction) {
                    case DONE:
                        presenter.finish();
                        break;
                    case NEXT:
                        presenter.goForward();
                        break;
                }
            } else {
                Toast.makeText(this, StringResources.laquesis_required_fields_text, Toast.LENGTH_SHORT).show();
            }
        });
        backButton.setOnClickListener(view -> goToPreviousPage());
        // The icons forward to the buttons, so they share the completeness check and the DONE/NEXT
        // choice.
        nextIcon.setOnClickListener(view -> nextButton.performClick());
        backIcon.setOnClickListener(view -> backButton.performClick());
        // Each callback updates the presenter by the question key stored as the view's tag, then
        // hands the presenter's answers back to the adapter so both stay in sync.
        adapter.setChangeListener(new SurveyAnswerListener() {
            @Override
            public void onCompoundButtonChanged(CompoundButton buttonView, boolean isChecked, boolean hasOtherField) {
                String questionKey = buttonView.getTag().toString();
                Logger.d("onCheckBoxSelectionListener", questionKey + buttonView.getText().toString() + isChecked + hasOtherField);
                presenter.updateMultiChoice(questionKey, isChecked, hasOtherField);
                adapter.updateAnswers(presenter.getAnswers());
            }

            @Override
            public void onViewSelected(View view, int position, boolean isChecked) {
                String questionKey = view.getTag().toString();
                Logger.d("onRadioButtonSelectionListener", questionKey + position + isChecked);
                presenter.updateTextAnswer(questionKey, isChecked);
                adapter.updateAnswers(presenter.getAnswers());
            }

            @Override
            public void onOptionSelected(String item, boolean hasOtherField) {
                Logger.d("onTextChangedListener", item + hasOtherField);
                presenter.updateSingleChoice(item, hasOtherField);
                adapter.updateAnswers(presenter.getAnswers());
            }

            @Override
            public void onPickerValueSelected(HorizontalPicker.PickerItem item, int position, boolean selected) {
                String questionKey = item.getTag();
                Logger.d("onRatingSelectionListener", questionKey + position + selected);
                presenter.updateTextAnswer(questionKey, selected);
                adapter.updateAnswers(presenter.getAnswers());
            }
        });
    }

    private void createTouchListener() {
        touchListener = (v, event) -> {
            // Every touch on the list hides the soft keyboard; returning false lets the
            // RecyclerView still handle the event for scrolling and clicks.
            v.performClick();
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        };
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null){
            // The action bar requested in onCreate is hidden; the in-layout close button takes its
            // place and goes through onBackPressed so the presenter is dismissed.
            getSupportActionBar().hide();
        }
        closeButton = (ImageButton) findViewById(ViewIds.survey_close_btn);
        closeButton.setOnClickListener(view -> onBackPressed());
    }

    private void initPages() {
        pages = loadSurveyPages();
        lastPageIndex = pages.size() - 1;
    }

    /**
     * Refresh the next and back button and set the adapter.
     */
    private void refreshUi() {
        // Page order serves as the index: on order 0 (intro) and on the presenter's last index,
        // the next, back and progress views are all hidden.
        Pages currentPage = presenter.getCurrentPage();
        int currentPageIndex = presenter.getCurrentPage().getOrder();
        nextButton.setText(getString(SurveyButtonType.NEXT.getTitle()));
        // Example with a presenter last index of 4: page 4 gets the DONE title as tag and pages 0
        // to 3 get NEXT.
        nextButton.setTag((currentPageIndex == presenter.getLastPageIndex()) ? SurveyButtonType.DONE.getTitle():SurveyButtonType.NEXT.getTitle());
        nextButton.setVisibility((currentPageIndex == 0 || currentPageIndex == presenter.getLastPageIndex()) ? View.GONE : View.VISIBLE);
        backButton.setVisibility((currentPageIndex == 0 || currentPageIndex == presenter.getLastPageIndex()) ? View.GONE : View.VISIBLE);
        progressLayout.setVisibility((currentPageIndex == 0 || currentPageIndex == presenter.getLastPageIndex()) ? View.GONE : View.VISIBLE);
        nextIcon.setVisibility(nextButton.getVisibility());
        backIcon.setVisibility(backButton.getVisibility());
        showPrivacyPolicy(currentPageIndex);
        // Only the first question decides the next button: a required question starts with it
        // disabled, an optional one with it enabled.
        if (currentPage.getQuestions().size() > 0) {
            Questions question = currentPage.getQuestions().get(0);
            updateNextButtonState(!question.isRequired());
            if (currentPageIndex == 0) {
                question.setNextButtonText(getString(StringResources.laquesis_lets_start));
            } else if (currentPageIndex == lastPageIndex - 1) {
                QuestionType type = QuestionType.fromString(question.getType());
                // An unknown type keeps the button visibility set above, and the page is still
                // bound and refreshed.
                if(type == null){
                    // Nothing type-specific to change.
                } else if(type.equals(QuestionType.STATICTEXT)) {
                    // A static-text final page hides the next button and icon; any other known
                    // type shows the button without its icon.
                    nextIcon.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                } else {
                    nextIcon.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                nextButton.setText(getString(SurveyButtonType.DONE.getTitle()));
                question.setNextButtonText(getString(StringResources.laquesis_close_button));
            } else if (currentPageIndex == lastPageIndex){
                question.setNextButtonText(getString(StringResources.laquesis_close_button));
            } else {
                question.setNextButtonText(getString(SurveyButtonType.NEXT.getTitle()));
            }
            // A page without questions is not rebound, though the list is still refreshed below.
            adapter.bindSurvey(surveyData,currentPage,presenter.getAnswers());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSurveyFinished() {
        // Finishing from inside the survey simulates a next click, so it goes through the same
        // completeness check and tag lookup.
        nextButton.performClick();
    }

    public void goToPreviousPage() {
        presenter.goBack();
    }

    @Override
    public void onBackPressed() {
        // The presenter is dismissed before the default handling finishes the activity; the close
        // button and every menu item come through here.
        presenter.dismiss();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Window window = getWindow();
        // A window feature has to be requested before content is added, so this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_surveys);
        // Order matters: initPages sets surveyData and lastPageIndex for the presenter and
        // initViews, and the views must exist before refreshUi draws the first page and before
        // listeners attach.
        initPages();
        context = this;
        presenter = new SurveyPresenter(surveyData);
        initViews();
        setupToolbar();
        refreshUi();
        setPresenterListeners();
        presenter.initAnswers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_close_surveys, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item acts as close.
        onBackPressed();
        return true;
    }

    /**
     * Sets up the text to display in the privacy message box and sets the box to either visible or gone.
     * @param currentPageIndex index of the page being shown
     */
    private void showPrivacyPolicy(int currentPageIndex) {
        // Shown only on the first page, and hidden everywhere if the URL resource is empty.
        privacyText.setVisibility((currentPageIndex == 0) ? View.VISIBLE : View.GONE);
        String privacyPolicyUrl = getString(StringResources.laquesis_privacy_policy_url);
        if( ! TextUtils.isEmpty( privacyPolicyUrl )) {
            // Builds an anchor of the form <a href=URL>text</a>; LinkMovementMethod makes the link
            // respond to taps.
            String html = "<a href=" + privacyPolicyUrl + ">" + getString(StringResources.laquesis_please_check_out_the_olx_policy);
            html += "</a>";
            privacyText.setText(Html.fromHtml(html));
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            privacyText.setVisibility(View.GONE);
        }
    }

    private void updateProgressViews(Context context){
        progressLayout.removeAllViews();
        // One bar per page excluding intro and closing: with a last index of 5 there are 4 bars of
        // weight 1/4 each. Bars from the current page index on are dimmed, so on page 2 bars 0 and
        // 1 stay full and bars 2 and 3 drop to 15% alpha. With a last index of 1 or less no bar is
        // drawn, and the division never runs.
        int progress = presenter.getLastPageIndex()-1;
        for (int i=0; i<progress;i++ ){
            ProgressView view = new ProgressView(context);
            // -2 is WRAP_CONTENT for the width and the height is 20 pixels; the weight splits the
            // row evenly.
            LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(-2, 20, 1.0f / progress);
            view.setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.rounded_corner_progress_view));
            mParam.setMargins(0,0,20,0);
            view.setPadding(20,20,20,20);
            view.setLayoutParams(mParam);
            if(i >= presenter.getCurrentPageIndex()) {
                view.setBackgroundResource(DrawableIds.rounded_corner_progress_view_not_visible);
                view.setAlpha(0.15f);
            }
            progressLayout.addView(view);
        }
    }

    // Enables or dims the next button and its icon.
    private void updateNextButtonState(boolean enabled){
        nextButton.setEnabled(enabled);
        nextButton.setAlpha(enabled ? 1f : 0.2f);
        nextIcon.setAlpha(enabled ? 1f : 0.2f);
    }

    @Override
    public void setVisible(boolean enabled){
        updateNextButtonState(enabled);
    }
}
