package com.lorrilia.im.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lorrilia.im.R;

/**
 * TextInputLayout 에서는 hint 에 대한 두가지 상태 이상 설정할 수 없음.
 * 다음과 같이 해당 상태별 hint 값을 따로 설정하기 위한 용도.
 *
 * 'Collapsed', 'Expanded' hint 값을 다르게 설정할 수 있음.
 * 'Collapsed': 'EditText' 에 입력값들이 있거나 focus 되었을 때.
 * 'Expanded': 'EditText' 에 입력값들이 없고 focus가 아닐 때.
 */
public class SwitchHintTextInputLayout extends TextInputLayout {

    private CharSequence mHintCollapsed; // 'Collapsed' hint 값
    private CharSequence mHintExpanded; // 'Expanded' hint 값

    public SwitchHintTextInputLayout(Context context) {
        this(context, null);
    }

    public SwitchHintTextInputLayout(Context context, AttributeSet attrs) {
        // Passing textInputStyle keeps the theme's default TextInputLayout style.
        this(context, attrs, R.attr.textInputStyle);
    }

    public SwitchHintTextInputLayout(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SwitchHintTextInputLayout, defStyleAttr, 0);

        // layout 속성에서 hint 값을 받아온다.
        mHintExpanded = a.getString(1); // 'Expanded' hint 값 세팅
        mHintCollapsed = a.getString(0); // 'Collapsed' hint 값 세팅
        a.recycle();

        // 'Expanded' hint 값이 비어 있으면 현재 hint 값을 사용하고,
        // 현재 hint 값이 비어 있으면 'Expanded' hint 값을 hint 로 설정함.
        if (TextUtils.isEmpty(mHintExpanded)) {
            // Each missing hint falls back to the layout's plain hint.
            mHintExpanded = getHint();
        } else if (TextUtils.isEmpty(getHint())) {
            setHint(mHintExpanded);
        }

        // 'Collapsed' hint 값이 비어 있다면 현재 hint 값을 사용함.
        if (TextUtils.isEmpty(mHintCollapsed)) {
            // Example: with only the expanded hint set and no plain hint, the plain hint becomes
            // the expanded one, and the collapsed hint copies it.
            mHintCollapsed = getHint();
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        // Each EditText added gets its own watcher. The hint is set once now, so it is right
        // before any typing.
        if (child instanceof EditText) { // child 가 EditText 인 경우
            final EditText editText = (EditText) child;
            updateHint(); // hint 값을 셋팅
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    updateHint(); // 'EditText' 안의 text 가 바뀔때마다 hint 값을 다시 셋팅
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    /**
     * Layout 객체의 'drawable' 상태가 바뀔 때 마다 불린다.
     * The derived class should be sure to call up to the base class on this.
     * override 시 base class의 함수를 호출해야 한다.
     */
    @Override
    protected void drawableStateChanged() {
        // Focus changes arrive as drawable state changes. The hint is switched before the base
        // class handles the new state.
        updateHint();
        super.drawableStateChanged();
    }

    protected void updateHint() { // Hint 값을 교체하는 처리함수
        EditText editText = getEditText();

        if (editText != null) {
            // While the layout is disabled, the hint stays as last set.
            boolean useActiveColor = isEnabled();
            boolean isEditTextNotEmpty = editText != null && !TextUtils.isEmpty(editText.getText());
            boolean isFocused = editText != null && editText.hasFocus();

            if (useActiveColor) {
                if (!isFocused && !isEditTextNotEmpty) {
                    setHint(mHintExpanded); // Focus 가 되어있지 않고 text 가 비어있으면 'Expanded' hint 값으로 변경
                } else {
                    setHint(mHintCollapsed); // Focus 가 되어있거나 text 가 있으면 'Collapsed' hint 값으로 변경
                }
            }
        }
    }

    // At here, Getter & Setter

    public CharSequence getHintCollapsed() {
        return mHintCollapsed;
    }

    public void setHintCollapsed(CharSequence hintCollapsed) {
        // The new value applies at once if an EditText is attached. Otherwise it applies on the
        // next update.
        mHintCollapsed = hintCollapsed;
        updateHint();
    }

    public CharSequence getHintExpanded() {
        return mHintExpanded;
    }

    public void setHintExpanded(CharSequence hintExpanded) {
        mHintExpanded = hintExpanded;
        updateHint();
    }
}
