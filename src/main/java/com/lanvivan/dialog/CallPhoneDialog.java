/*
 * Builds a dialog that shows two phone numbers, each in its own clickable row, and reports row
 * taps to the caller. Callers set listeners on Builde and then call create(). create() inflates
 * the layout, fills in both numbers and wires only the listeners that were set. The dialog it
 * returns is not shown yet.
 */
package com.lanvivan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CallPhoneDialog extends Dialog {
	public CallPhoneDialog(@NonNull Context context) {
		super(context);
	}

	public CallPhoneDialog(@NonNull Context context, int theme) {
		super(context, theme);
	}

	/**
	 * create() decides from each listener's null check at that moment whether to wire its row. A
	 * row whose listener was null at create() time stays without a click handler.
	 */
	public static class Builde {
		private Context mContext;
		String ywphone, qjphone;
		private DialogInterface.OnClickListener closeListener;
		private DialogInterface.OnClickListener click;

		public Builde(Context context, String ywphone, String qjphone) {
			mContext = context;
			this.ywphone = ywphone;
			this.qjphone = qjphone;
		}

		public Builde setCloseListener(
				DialogInterface.OnClickListener onClickListener) {
			this.closeListener = onClickListener;
			return this;
		}

		public Builde setConfireListener(
				DialogInterface.OnClickListener onClickListener) {
			this.click = onClickListener;
			return this;
		}

		public CallPhoneDialog create() {
			LayoutInflater layoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// 首先构造dialog，并给dialog设置style
			final CallPhoneDialog dialog = new CallPhoneDialog(mContext, R.style.custom_dialog2);
			// 弄个view
			View view = layoutInflater.inflate(R.layout.dialog_call_phon, null);
			dialog.addContentView(view, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			TextView ywtextview = (TextView)view.findViewById(R.id.tv_yw_phone);
			ywtextview.setText(ywphone);
			TextView qjtextview = (TextView)view.findViewById(R.id.tv_qj_phone);
			qjtextview.setText(qjphone);
			// Taps on the first number's row go to closeListener with BUTTON_POSITIVE. Nothing
			// here dismisses the dialog, so the listener must call dismiss() if the dialog should
			// close.
			if (closeListener != null) {
				AutoLinearLayout ywtv = (AutoLinearLayout) view.findViewById(R.id.ll_call_yw);
				ywtv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						closeListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
					}
				});
			}
			// Taps on the second number's row also pass BUTTON_POSITIVE, so the which argument
			// cannot tell the rows apart. Callers tell them apart by which listener fires.
			if (click != null) {
				AutoLinearLayout qjtv = (AutoLinearLayout) view.findViewById(R.id.ll_call_qj);
				qjtv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						click.onClick(dialog, Dialog.BUTTON_POSITIVE);
					}
				});
			}

			dialog.setContentView(view);
			return dialog;
		}

	}
}
