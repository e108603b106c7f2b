/*
 * Binds ten views of the learn-more layout to the fragment's fields: the greeting, five rule
 * lines, the guidelines and brand texts, and two buttons. Each lookup by id throws if the view is
 * missing or is not of the requested type, so the layout must contain all ten. unbind reverses
 * this by nulling every field, and it is good for one call only.
 */
package olx.com.delorean.fragments.myads;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyAdsLearnMoreFragment_ViewBinding implements Unbinder {
  private MyAdsLearnMoreFragment target;

  public MyAdsLearnMoreFragment_ViewBinding(MyAdsLearnMoreFragment target, View source) {
    this.target = target;

    target.helloText = Utils.findRequiredViewAsType(source, R.id.hello_text, "field 'helloText'", TextView.class);
    target.rule1 = Utils.findRequiredViewAsType(source, R.id.rule_1, "field 'rule1'", TextView.class);
    target.rule2 = Utils.findRequiredViewAsType(source, R.id.rule_2, "field 'rule2'", TextView.class);
    target.rule3 = Utils.findRequiredViewAsType(source, R.id.rule_3, "field 'rule3'", TextView.class);
    target.rule4 = Utils.findRequiredViewAsType(source, R.id.rule_4, "field 'rule4'", TextView.class);
    target.rule5 = Utils.findRequiredViewAsType(source, R.id.rule_5, "field 'rule5'", TextView.class);
    target.guidelinesText = Utils.findRequiredViewAsType(source, R.id.guidelines_text, "field 'guidelinesText'", TextView.class);
    target.brandText = Utils.findRequiredViewAsType(source, R.id.brand_text, "field 'brandText'", TextView.class);
    // The buttons are looked up as AppCompatButton, so the views with these ids must be that class
    // or a subclass of it.
    target.secondaryBtn = Utils.findRequiredViewAsType(source, R.id.secondary_btn, "field 'secondaryBtn'", androidx.appcompat.widget.AppCompatButton.class);
    target.primaryBtn = Utils.findRequiredViewAsType(source, R.id.primary_btn, "field 'primaryBtn'", androidx.appcompat.widget.AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MyAdsLearnMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind throw rather than touch the
    // fragment again.
    this.target = null;

    target.helloText = null;
    target.rule1 = null;
    target.rule2 = null;
    target.rule3 = null;
    target.rule4 = null;
    target.rule5 = null;
    target.guidelinesText = null;
    target.brandText = null;
    target.secondaryBtn = null;
    target.primaryBtn = null;
  }
}
