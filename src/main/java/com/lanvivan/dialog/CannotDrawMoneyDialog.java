/*
 * Builds a message dialog with optional text and cancel and confirm buttons. Callers chain
 * setContent and the listener setters on Builde, then call create(). create() inflates the layout,
 * fills in the text and attaches a click handler only for each listener that was set, then returns
 * the dialog without showing it.
 */
package com.lanvivan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;

public class CannotDrawMoneyDialog extends Dialog {
	public CannotDrawMoneyDialog(Context context) {
		super(context);
	}

	public CannotDrawMoneyDialog(Context context,
                                 int theme) {
		super(context, theme);
	}

	public static class Builde {
		private Context mContext;
		private DialogInterface.OnClickListener closeListener;
		private String mContent;
		private DialogInterface.OnClickListener click;

		public Builde(Context context) {
			mContext = context;
		}

		public Builde setCloseListener(
				DialogInterface.OnClickListener onClickListener) {
			this.closeListener = onClickListener;
			return this;
		}

		public Builde setOnclick(
				DialogInterface.OnClickListener onClickListener) {
			this.click = onClickListener;
			return this;
		}

		public Builde setContent(String mContent) {
			this.mContent = mContent;
			return this;
		}

		public CannotDrawMoneyDialog create() {
			LayoutInflater layoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// 首先构造dialog，并给dialog设置style
			final CannotDrawMoneyDialog dialog = new CannotDrawMoneyDialog(mContext,
					R.style.mystyle_nobg);
			// 弄个view
			View view = layoutInflater.inflate(R.layout.dialog_can_not_draw_money, null);
			TextView textResult = view.findViewById(R.id.can_not_draw_money_result_tv);
			dialog.addContentView(view, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			// A null content keeps whatever text the layout itself defines.
			if (mContent != null) {
				textResult.setText(mContent);
			}

			// Both buttons pass BUTTON_POSITIVE, so callers tell cancel from confirm by which
			// listener runs. Neither handler dismisses the dialog on its own.
			if (closeListener != null) {
				// 取消按钮事件
				TextView cancel = view.findViewById(R.id.can_not_draw_money_cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						closeListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
					}
				});
			}
			if (click != null) {
				// 确定按钮事件
				TextView confirm = view.findViewById(R.id.can_not_draw_money_confirm);
				confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						click.onClick(dialog, Dialog.BUTTON_POSITIVE);
					}
				});
			}

			dialog.setContentView(view);
			// Touches outside the window no longer close it. The back key still can, because
			// setCancelable is left at its default.
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
	}
}
