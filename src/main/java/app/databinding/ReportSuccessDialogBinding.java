/*
 * Wraps the inflated dialog_report_success layout so a caller gets the GreenButton and the message
 * TextView as typed fields. inflate creates the tree unattached, adds it to parent when asked,
 * then calls bind. bind looks up both children and throws rather than return a partly filled
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraro.app.R;
import com.alraro.app.utils.GreenButton;

/**
 * Binding for dialog_report_success: the success message and the OK button under a LinearLayout
 * root, both required.
 */
public final class ReportSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GreenButton ok;

  @NonNull
  public final TextView successMsg;

  public ReportSuccessDialogBinding(@NonNull LinearLayout root, @NonNull GreenButton ok,
      @NonNull TextView successMsg) {
    this.root = root;
    this.ok = ok;
    this.successMsg = successMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only resolves layout
    // parameters. A true attachToParent relies on parent being non-null.
    View root = inflater.inflate(R.layout.dialog_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // ok is looked up before successMsg, and a null from either breaks out with id naming that
    // view. If ok is missing, the message reports R.id.ok even when successMsg is also absent.
    missingId: {
      id = R.id.ok;
      GreenButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.successMsg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      return new ReportSuccessDialogBinding((LinearLayout) rootView, ok, successMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
