/*
 * Implements a search bar that stays hidden over the toolbar until opened. The open or closed
 * state lives in searchOpen, which showSearch and closeSearch flip and announce to the
 * OnSearchViewListener. The text watcher forwards edits to the OnQueryTextListener only while the
 * bar is open, and the editor action runs onSubmitQuery. The clear and voice buttons swap
 * visibility as the text changes, and the voice button appears only when setVoiceSearch allowed
 * it.
 */
package com.solrarel.ragnarok.ui.widgets.searchView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ViewIds;

/**
 * Search bar shown over the toolbar. Its menu item opens it; typing reports each change and the
 * IME search action submits the query. The back button closes it, the clear button empties it.
 */
public class MaterialSearchView extends FrameLayout implements View.OnClickListener {

    private View searchLayout;
    private EditText searchSrcTextView;
    private ImageButton backBtn;
    private ImageButton voiceBtn;
    private ImageButton emptyBtn;

    /**
     * True between showSearch and closeSearch, and it decides whether query changes are reported.
     */
    private boolean searchOpen;
    private boolean allowVoiceSearch;
    private OnQueryTextListener onQueryChangeListener;
    private OnSearchViewListener searchViewListener;

    public MaterialSearchView(Context context) {
        super(context);
        initView();
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor. It finds the child views and leaves the bar hidden, with both
     * action buttons gone until text or setVoiceSearch changes them.
     */
    private void initView() {
        inflate(getContext(), R.layout.ragnarok_view_material_search, this);
        searchLayout = findViewById(ViewIds.search_layout);
        searchSrcTextView = findViewById(ViewIds.searchTextView);
        backBtn = findViewById(ViewIds.action_up_btn);
        voiceBtn = findViewById(ViewIds.action_voice_btn);
        emptyBtn = findViewById(ViewIds.action_empty_btn);

        backBtn.setOnClickListener(this);
        emptyBtn.setOnClickListener(this);
        voiceBtn.setVisibility(GONE);
        emptyBtn.setVisibility(GONE);

        // Any editor action submits, not only the search key set below. Returning true marks the
        // action as handled.
        searchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        searchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            private void onTextChanged(CharSequence newText) {
                // The clear button shows while there is text, the voice button otherwise.
                boolean hasText = !TextUtils.isEmpty(newText);
                emptyBtn.setVisibility(hasText ? VISIBLE : GONE);
                voiceBtn.setVisibility(!hasText && allowVoiceSearch ? VISIBLE : GONE);
                // Edits made while the bar is closed, such as the clearing in showSearch, are not
                // reported.
                if (onQueryChangeListener != null && searchOpen) {
                    onQueryChangeListener.onQueryTextChange(newText.toString());
                }
            }
        });
        // The bar starts hidden, matching the initial false value of searchOpen.
        searchLayout.setVisibility(GONE);
    }

    private void onSubmitQuery() {
        CharSequence query = searchSrcTextView.getText();
        // Blank input does nothing: "  " trims to length 0, so the bar stays open and keeps its
        // text.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            // With no listener, or a listener that returns false, the bar closes and its text is
            // cleared. Returning true leaves both to the listener.
            if (onQueryChangeListener == null || !onQueryChangeListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
                searchSrcTextView.setText(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity because this one listener serves both the back and clear
        // buttons.
        if (v == backBtn) {
            closeSearch();
        } else if (v == emptyBtn) {
            // Clearing fires the text watcher, which hides the clear button and, while the bar is
            // open, reports an empty query.
            searchSrcTextView.setText(null);
        }
    }

    public void setVoiceSearch(boolean voiceSearch) {
        allowVoiceSearch = voiceSearch;
        // The voice button shows only while the field is empty, the same rule the text watcher
        // applies.
        voiceBtn.setVisibility(voiceSearch && TextUtils.isEmpty(searchSrcTextView.getText()) ? VISIBLE : GONE);
    }

    public void setHint(CharSequence hint) {
        searchSrcTextView.setHint(hint);
    }

    public void setBackIcon(Drawable drawable) {
        backBtn.setImageDrawable(drawable);
    }

    /**
     * Selecting the item opens the search.
     */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch() {
        if (searchOpen) {
            return;
        }
        // The text is cleared while searchOpen is still false, so opening sends no change event to
        // the query listener.
        searchSrcTextView.setText(null);
        searchSrcTextView.requestFocus();
        searchLayout.setVisibility(VISIBLE);
        searchOpen = true;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewOpened();
        }
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        // The text is cleared while searchOpen is still true, so the query listener receives an
        // empty-string change before the bar hides.
        searchSrcTextView.setText(null);
        searchSrcTextView.clearFocus();
        searchLayout.setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(OnSearchViewListener listener) {
        searchViewListener = listener;
    }

    public interface OnQueryTextListener {
        /**
         * @return true when the listener handled the submit; false closes the search.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnSearchViewListener {
        void onSearchViewOpened();

        void onSearchViewClosed();
    }
}
