package pl.velvolin.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.logic.ErrorMapper;

/**
 * A screen that loads what it shows: its content, with a progress view while loading, an error
 * view with a retry button when the load failed, and an empty view.
 */
public abstract class BaseListFragment extends Fragment {

    protected boolean loading;
    protected boolean loadFailed;

    private View contentView;
    private View progressView;
    private View errorView;
    private TextView errorText;
    private View emptyView;

    /** The content, when onCreateContentView gives none. */
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The content, or null to build it with createView. */
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Loads again, after a failure. */
    public abstract void reloadConversation();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_base_list, container, false);
        ViewGroup contentFrame = root.findViewById(R.id.base_list_content);
        contentView = onCreateContentView(inflater, contentFrame, savedInstanceState);
        if (contentView == null) {
            contentView = createView(inflater, contentFrame, savedInstanceState);
        }
        contentFrame.addView(contentView);
        progressView = root.findViewById(R.id.base_list_progress);
        errorView = root.findViewById(R.id.base_list_error);
        errorText = root.findViewById(R.id.base_list_error_text);
        emptyView = root.findViewById(R.id.base_list_empty);
        root.findViewById(R.id.base_list_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                reloadConversation();
            }
        });
        return root;
    }

    protected void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    protected void showContent() {
        contentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    protected void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /** Shows the error view, saying what went wrong, in place of the content. */
    protected void onLoadError(Exception error) {
        hideProgress();
        contentView.setVisibility(View.GONE);
        errorText.setText(ErrorMapper.getErrorMessage(error == null ? null : error.getCause() != null ? error.getCause() : error));
        errorView.setVisibility(View.VISIBLE);
    }
}
