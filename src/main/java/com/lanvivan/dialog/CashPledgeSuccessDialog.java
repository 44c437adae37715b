/*
 * Builds a fixed success dialog with no text or listeners of its own. create() inflates the layout
 * into a dialog with the no-background style and returns it unshown.
 */
package com.lanvivan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;

public class CashPledgeSuccessDialog extends Dialog {
	public CashPledgeSuccessDialog(@NonNull Context context) {
		super(context);
	}

	public CashPledgeSuccessDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
	}

	public static class Builde {
		private Context mContext;

		public Builde(Context context) {
			mContext = context;
		}

		public CashPledgeSuccessDialog create() {
			LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// 首先构造dialog，并给dialog设置style
			final CashPledgeSuccessDialog dialog = new CashPledgeSuccessDialog(mContext, R.style.mystyle_nobg);
			// 弄个view
			View view = layoutInflater.inflate(R.layout.dialog_cashpkedge_success, null);
			dialog.addContentView(view, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			// No handlers are wired here and outside touches are disabled. The caller must dismiss
			// the dialog, or the user can leave it with the back key.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setContentView(view);
			return dialog;
		}
	}
}
