/*
 * Builds the ad form in code and keeps every field in `inputs` by its post key. There are fixed
 * keys, plus keys prefixed "param_" for the chosen category's parameters, and post sends them all
 * as data[key]. The category can come from saved state, the arguments, the edited ad loaded from
 * the server, or the category picker's result. Each of these goes through setCategory, which
 * rebuilds the parameter fields. After sending, onPosted picks one of four paths: SMS
 * verification, features, payment or summary. Payment details wait in the pending fields until the
 * payment screen's result arrives in onActivityResult.
 */
package pl.velvolin.fragments.postad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.velvolin.activities.PaymentWebViewActivity;
import pl.velvolin.activities.PostAdActivity;
import pl.velvolin.activities.pick.CategoryPickActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.Adding;
import pl.velvolin.data.PersonalPostData;
import pl.velvolin.data.PostAdResultDataWrapper;
import pl.velvolin.data.PostingResult;
import pl.velvolin.data.SimpleCategory;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.data.parameters.Parameter;
import pl.velvolin.data.payments.PaymentResult;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.interfaces.ParamsListener;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.logic.PostingFlow;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * The form of a new ad, or of an ad being edited: its category (picked on the category screen),
 * title, text, price, place and phone, and the parameters the category has. Sending it posts
 * the ad; then the code sent by SMS confirms it, or promotions and payment follow, or the
 * summary shows.
 */
public class PostAdFragment extends Fragment implements ParamsListener {

    /**
     * Matches the digits at the end of a path, with an optional final slash: "…/edit/4521/" gives
     * "4521".
     */
    private static final Pattern AD_ID = Pattern.compile("(\\d+)/?$");

    /**
     * Kept in insertion order. It holds five fixed keys ("title", "description", "price", "city",
     * "phone") plus "param_" + parameter key for category fields.
     */
    private final LinkedHashMap<String, InputBase> inputs = new LinkedHashMap<>();
    private LinearLayout parameters;
    private TextView categoryView;
    private SimpleCategory category;
    /**
     * The first entry is treated as the parent category in getParentId. It is replaced from the
     * picker result or from saved state.
     */
    private ArrayList<SimpleCategory> parentCategories = new ArrayList<>();
    /**
     * Set together with pendingPosted and pendingListener in showPayment, and read when the
     * payment screen returns.
     */
    private PostingResult pendingPayment;
    private AddAdResponse pendingPosted;
    private PostingFlow.Listener pendingListener;

    /**
     * source is an edit address or ad id, category is a preset category id, and data holds values
     * to prefill.
     */
    public static PostAdFragment newInstance(String source, String category, PersonalPostData data, String sourcePost) {
        PostAdFragment fragment = new PostAdFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("category", category);
        args.putSerializable("data", data);
        args.putString("source_post", sourcePost);
        fragment.setArguments(args);
        return fragment;
    }

    /** The id of the ad being edited, from the edit address or id it was opened with; null for a new ad. */
    private String editedId() {
        String source = requireArguments().getString("source");
        if (source == null) {
            return null;
        }
        // The query is cut off first, so "…/edit/77/?x=1" gives "77". A source without trailing
        // digits is returned whole as the id, so "abc" gives "abc".
        Matcher matcher = AD_ID.matcher(source.contains("?") ? source.substring(0, source.indexOf('?')) : source);
        return matcher.find() ? matcher.group(1) : source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels, used as padding on all four sides.
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        categoryView = new TextView(inflater.getContext());
        categoryView.setTextSize(18);
        categoryView.setText(R.string.postad_choose_category);
        categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title typed so far is passed to the picker. The "title" field always exists
                // here, because addInput runs before any click can happen.
                CategoryPickActivity.launchWithAdTitle(PostAdFragment.this, true, false, inputs.get("title").getValue());
            }
        });
        column.addView(categoryView);
        addInput(column, "title", R.string.postad_title, InputType.TYPE_CLASS_TEXT);
        addInput(column, "description", R.string.postad_description, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        addInput(column, "price", R.string.postad_price, InputType.TYPE_CLASS_NUMBER);
        addInput(column, "city", R.string.city, InputType.TYPE_CLASS_TEXT);
        addInput(column, "phone", R.string.postad_phone, InputType.TYPE_CLASS_PHONE);
        parameters = new LinearLayout(inflater.getContext());
        parameters.setOrientation(LinearLayout.VERTICAL);
        column.addView(parameters);
        Button post = new Button(inflater.getContext());
        // The label depends on whether an edit id can be derived from the "source" argument.
        post.setText(editedId() == null ? R.string.menu_post_new_ad : R.string.ad_details_edit_ad);
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        column.addView(post);
        scroll.addView(column);
        // Runs before onActivityCreated has set a category, so no "param_" fields exist yet. Only
        // fixed-key values land, and values restored from saved state later overwrite them.
        PersonalPostData data = (PersonalPostData) requireArguments().getSerializable("data");
        if (data != null && data.params != null) {
            fill(data.params);
        }
        return scroll;
    }

    private void addInput(LinearLayout column, String key, int label, int type) {
        InputBase input = new InputBase(column.getContext(), getString(label), type);
        inputs.put(key, input);
        column.addView(input);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String categoryId = requireArguments().getString("category");
        // A category saved in state takes precedence over the category id in the arguments.
        SimpleCategory saved = savedInstanceState == null ? null : (SimpleCategory) savedInstanceState.getParcelable("category");
        if (savedInstanceState != null) {
            ArrayList<SimpleCategory> parents = savedInstanceState.getParcelableArrayList("parent_categories");
            if (parents != null) {
                parentCategories = parents;
            }
        }
        if (saved != null) {
            setCategory(saved);
        } else if (categoryId != null) {
            // Only the id is known, so setCategory shows a label such as "Category 15".
            SimpleCategory preset = new SimpleCategory();
            preset.id = categoryId;
            setCategory(preset);
        }
        // Restored after setCategory, so that the "param_" fields exist to receive their values.
        if (savedInstanceState != null) {
            @SuppressWarnings("unchecked")
            HashMap<String, String> values = (HashMap<String, String>) savedInstanceState.getSerializable("values");
            if (values != null) {
                fill(values);
            }
        }
        final String editedId = editedId();
        // Loads the edited ad only on first creation; after recreation, the saved values are used
        // instead.
        if (editedId != null && savedInstanceState == null) {
            new BaseAsyncTask<Void, Void, Adding>() {
                @Override
                protected Adding doInBackground(Void... params) {
                    try {
                        return AdsApi.getService().getAdding(editedId);
                    } catch (Exception e) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(Adding adding) {
                    // The fragment may have been detached while the request ran.
                    if (!isAdded()) {
                        return;
                    }
                    if (adding == null || adding.values == null) {
                        MessageHelper.showMessage(getActivity(), R.string.error_default);
                        return;
                    }
                    SimpleCategory edited = new SimpleCategory();
                    // The category comes from the values map itself. setCategory runs before fill
                    // so that the parameter fields exist to be filled.
                    edited.id = adding.values.get("category_id");
                    edited.name = adding.values.get("category_name");
                    setCategory(edited);
                    fill(adding.values);
                }
            }.execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (category != null) {
            outState.putParcelable("category", category);
        }
        // Saves every field's value, including the "param_" ones, by key.
        outState.putParcelableArrayList("parent_categories", parentCategories);
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, InputBase> input : inputs.entrySet()) {
            values.put(input.getKey(), input.getValue().getValue());
        }
        outState.putSerializable("values", values);
    }

    /** Puts values, by post key, into the fields there are. */
    private void fill(Map<String, String> values) {
        // Keys with no matching field are skipped, such as "category_id" in the server's values.
        for (Map.Entry<String, String> value : values.entrySet()) {
            InputBase input = inputs.get(value.getKey());
            if (input != null) {
                input.setValue(value.getValue());
            }
        }
    }

    /** The category chosen: its name shows and its parameters become fields. */
    private void setCategory(SimpleCategory chosen) {
        category = chosen;
        // An empty name falls back to the category label plus the id, e.g. "Category 15".
        categoryView.setText(TextUtils.isEmpty(chosen.name) ? getString(R.string.category) + " " + chosen.id : chosen.name);
        // Iterates over a copy of the keys so that removing entries does not disturb the loop. Old
        // parameter fields leave both the map and the view.
        for (String key : new ArrayList<>(inputs.keySet())) {
            if (key.startsWith("param_")) {
                inputs.remove(key);
            }
        }
        parameters.removeAllViews();
        // When parameters are not loaded, only the fixed fields remain.
        if (TablicaApplication.getInstance().getParameters() == null) {
            return;
        }
        for (Parameter parameter : TablicaApplication.getParametersController().getParams()) {
            // A parameter becomes a field only if it has an adding form and lists the chosen
            // category. "price" is skipped because it already has a fixed field.
            if (parameter.hasAddingForm && parameter.categories != null && parameter.categories.contains(chosen.id)
                    && !"price".equals(parameter.key)) {
                InputBase input = new InputBase(getContext(), parameter.label,
                        parameter.isNumeric ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                inputs.put("param_" + parameter.key, input);
                parameters.addView(input);
            }
        }
    }

    @Override
    public void onFieldChanged(ParameterField field) {
        // Tries the parameter key first, then the fixed key. A field named "price" has no
        // "param_price" entry, so the fixed "price" input receives the value.
        InputBase input = inputs.get("param_" + field.name);
        if (input == null) {
            input = inputs.get(field.name);
        }
        if (input != null) {
            input.setValue(field.value);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 3444 carries a picked category and its parent chain. A
        // missing chain becomes an empty list.
        if (requestCode == 3444 && resultCode == Activity.RESULT_OK && data != null) {
            parentCategories = data.getParcelableArrayListExtra("parent_categories");
            if (parentCategories == null) {
                parentCategories = new ArrayList<>();
            }
            setCategory((SimpleCategory) data.getParcelableExtra("category"));
        } else if (requestCode == 5886 && resultCode == Activity.RESULT_OK && data != null && pendingPayment != null) {
            PaymentResult payment = data.getParcelableExtra("RESULT");
            if (pendingListener != null) {
                // With a listener, the flow is handed back to it. Otherwise the activity shows the
                // summary with this payment's result.
                pendingListener.onFlowFinished(pendingPayment);
            } else {
                ((PostAdActivity) requireActivity()).showSummary(pendingPayment, personalData(), null, payment, pendingPosted);
            }
        }
    }

    public String getAccountId() {
        // The phone field's value serves as the account id.
        return inputs.get("phone").getValue();
    }

    public String getParentId() {
        // With parents [1, 5] and category 9, this gives "1". With no parents it gives "9", and
        // with nothing chosen it gives "".
        return parentCategories.isEmpty() ? (category == null ? "" : category.id) : parentCategories.get(0).id;
    }

    public String getChildId() {
        return category == null ? "" : category.id;
    }

    public String getTrackingCategory() {
        return category == null ? null : category.id;
    }

    public Map<String, String> getTrackingParams() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, InputBase> input : inputs.entrySet()) {
            // Only parameter fields with a non-empty value are reported.
            if (input.getKey().startsWith("param_") && !input.getValue().getValue().isEmpty()) {
                params.put(input.getKey(), input.getValue().getValue());
            }
        }
        return params;
    }

    private PersonalPostData personalData() {
        PersonalPostData data = new PersonalPostData();
        for (Map.Entry<String, InputBase> input : inputs.entrySet()) {
            // Uses the bare field keys, unlike post, which wraps each key as data[key].
            data.params.put(input.getKey(), input.getValue().getValue());
        }
        return data;
    }

    private void post() {
        if (category == null) {
            MessageHelper.showMessage(getActivity(), R.string.postad_choose_category);
            return;
        }
        // For example, "title" becomes "data[title]" and "param_rooms" becomes
        // "data[param_rooms]". The category id and, for an edit, the ad id are added afterwards.
        final HashMap<String, String> fields = new HashMap<>();
        for (Map.Entry<String, InputBase> input : inputs.entrySet()) {
            fields.put("data[" + input.getKey() + "]", input.getValue().getValue());
        }
        fields.put("data[category_id]", category.id);
        final String editedId = editedId();
        if (editedId != null) {
            fields.put("data[id]", editedId);
        }
        new BaseAsyncTask<Void, Void, AddAdResponse>() {
            @Override
            protected AddAdResponse doInBackground(Void... params) {
                try {
                    return AdsApi.getService().postAd(fields);
                } catch (Exception e) {
                    // Any exception becomes null, which onPosted reports with the default error
                    // message.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(AddAdResponse response) {
                if (isAdded()) {
                    // Whether this counts as an edit is fixed by the id found when post began.
                    onPosted(response, editedId != null);
                }
            }
        }.execute();
    }

    private void onPosted(AddAdResponse response, boolean editing) {
        if (response == null) {
            MessageHelper.showMessage(getActivity(), R.string.error_default);
            return;
        }
        // Each error goes to the field with the same key, or shows as a message when there is no
        // such field. With any error present, nothing further happens.
        if (response.errors != null && !response.errors.isEmpty()) {
            for (Map.Entry<String, String> error : response.errors.entrySet()) {
                InputBase input = inputs.get(error.getKey());
                if (input != null) {
                    input.setError(error.getValue());
                } else {
                    MessageHelper.showMessage(getActivity(), error.getValue());
                }
            }
            return;
        }
        PostAdActivity activity = (PostAdActivity) requireActivity();
        PostingResult result = new PostingResult(response);
        result.isEdit = editing;
        result.categoryId = category.id;
        // The checks run in this order: SMS verification first, then a "features" next step, then
        // a payment link, and otherwise the summary.
        if (response.isOtpInitiated) {
            // The photo count is passed as 0.
            activity.startOtpVerification(new PostAdResultDataWrapper(category.id, editing, response.isLogged, response.adId,
                    0, response, getAccountId(), personalData()));
        } else if ("features".equals(response.nextStep)) {
            showFeatures(result, null, response);
        } else if (response.links != null && !TextUtils.isEmpty(response.links.get("payment"))) {
            result.paymentUrl = response.links.get("payment");
            showPayment(result, null, response);
        } else {
            activity.showPostedSummary(personalData(), category.id, editing, response.isLogged, response.adId, 0, response);
        }
    }

    /** Promotions for the posted ad: the site's page of them, paid there. */
    public void showFeatures(PostingResult result, PostingFlow.Listener listener, AddAdResponse posted) {
        if (TextUtils.isEmpty(result.paymentUrl)) {
            // For ad id 55, this gives the base URL followed by "payment/features/?ad_id=55". A
            // payment URL that is already set is kept.
            result.paymentUrl = pl.velvolin.config.ApiUrls.getBaseUrl() + "payment/features/?ad_id=" + result.adId;
        }
        showPayment(result, listener, posted);
    }

    /** The payment for the posted ad; its result leads to the summary. */
    public void showPayment(PostingResult result, PostingFlow.Listener listener, AddAdResponse posted) {
        // Stored because the payment result arrives later, in onActivityResult. A later call
        // overwrites these values.
        pendingPayment = result;
        pendingPosted = posted;
        pendingListener = listener;
        PaymentWebViewActivity.start(this, result.paymentUrl, getString(R.string.postad_thank_you), true, result.adId);
    }
}
