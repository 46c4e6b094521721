/*
 * Formats and checks a card expiry date typed into one EditText as MM/YY, then reports the
 * finished date to an optional listener. beforeTextChanged saves the text as it was before each
 * edit. onTextChanged compares that text with the newly typed last character to pad the month,
 * insert the slash, or roll back to the old text. afterTextChanged parses a complete
 * five-character entry into the shared ExpireEntity. The year limits are computed once in init, so
 * they stay fixed for the life of the watcher.
 */
package com.jallaza.travel.geelytravel.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import java.util.Calendar

/**
 * Description:银行卡校验format
 */
class CreditCardTextWatcher(creditSystemNum: EditText, //所有监听在这个控件上
                            private val cardExpireDataFinishedListener: OnCreditCardExpireDataFinishedListener?)//如果为null，则不监听，否则监听到输入结果的变化
    : TextWatcher {

    private val cardNumberInput: EditText
    private var beforeText: String? = null
    private var currentInput: String? = null
    /**
     * Despite its name, this holds the accepted first digit of the two-digit year, which the
     * five-character check joins with the last digit.
     */
    private var validMonth: String? = null
    private val currentYearText: String
    private val maxYearText: String
    private val calendarMonth: Int
    private val yearMinValue: Int
    /**
     * Minimum year when the entered month is earlier than the current month, because that month
     * this year has already passed.
     */
    private val yearMinChildValue: Int
    private val yearMaxValue: Int
    /**
     * A single instance is reused for every finished entry, so the listener always gets the same
     * object with overwritten fields.
     */
    private val expireEntity = ExpireEntity()

    /**
     * 监听结果实体类
     */
    inner class ExpireEntity {
        var expireMonth: Int = 0
        var expireYear: Int = 0
        var expireDate: String? = null

        override fun toString(): String {
            return "ExpireEntity{" +
                    "expireMonth=" + expireMonth +
                    ", expireYear=" + expireYear +
                    ", expireDate='" + expireDate + '\''.toString() +
                    '}'.toString()
        }
    }

    /**
     * 监听的回调接口
     */
    interface OnCreditCardExpireDataFinishedListener {
        fun onCreditCardExpireDataFinished(expireEntity: ExpireEntity)
    }

    /**
     * Example: in March 2024 with an offset of 15, calendarMonth is 3 (Calendar.MONTH is
     * zero-based), yearMinValue is 24, yearMinChildValue is 25 and yearMaxValue is 39, taken from
     * 2039.
     */
    init {
        this.cardNumberInput = creditSystemNum
        //初始化成员变量
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        calendarMonth = calendar.get(Calendar.MONTH) + 1
        val maxYear = currentYear + maxYearOffset

        //当前年份，如2017
        currentYearText = "" + currentYear.toString()
        //最大年份
        maxYearText = "" + maxYear.toString()

        //最小值设置为当前年份的后两位
        yearMinValue = ((currentYearText[currentYearText.length - 2]).toString() + "" + currentYearText[currentYearText.length - 1] + "").toInt()
        //最小值+1，这里需要注意运算的先后
        yearMinChildValue = yearMinValue + 1
        //最大值设置为最大年份的后两位
        yearMaxValue = ((maxYearText[maxYearText.length - 2]).toString() + "" + maxYearText[maxYearText.length - 1] + "").toInt()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val beforeInput = s.toString()
        this.beforeText = beforeInput
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // count is zero only when characters were removed and none inserted, which goes to the
        // deletion branch.
        if (count != 0) {
            val currentInputString = s.toString()
            if (currentInputString.length >= 1) {
                currentInput = "" + currentInputString[currentInputString.length - 1]
            }

            // A lone leading 0 takes any second digit except another 0: '0' then '5' becomes
            // '05/', while '0' then '0' is reset to '0'.
            if (beforeText == zeroDigit) {
                if (zeroDigit == currentInput) {
                    cardNumberInput.setText(zeroDigit)
                    //set insertion pointer to the end
                    cardNumberInput.setSelection(zeroDigit.length)
                } else {
                    //append the "/"
                    val resultInputString = s.toString() + SEPARATOR
                    cardNumberInput.setText(resultInputString)
                    cardNumberInput.setSelection(resultInputString.length)
                }
            }

            // For the first digit, 0 or 1 is kept because either can start a month. Any other
            // digit d becomes '0d/', so '7' turns into '07/'.
            if (TextUtils.isEmpty(beforeText)) {
                if ((currentInput == zeroDigit || currentInput == oneDigit)) {

                } else {
                    val resultInputString = zeroDigit + s.toString() + SEPARATOR
                    cardNumberInput.setText(resultInputString)
                    cardNumberInput.setSelection(resultInputString.length)
                }
            }

            // After a leading 1, only 0, 1 or 2 form a month (10 to 12) and get the slash. Any
            // other digit is dropped, leaving '1'.
            if (oneDigit == beforeText) {
                if (currentInput == zeroDigit || currentInput == oneDigit || currentInput == twoDigit) {
                    val resultInputString = oneDigit + currentInput + SEPARATOR
                    cardNumberInput.setText(resultInputString)
                    cardNumberInput.setSelection(resultInputString.length)
                } else {
                    cardNumberInput.setText(oneDigit)
                    cardNumberInput.setSelection(oneDigit.length)
                }
            }

            // Read after the rewrites above, so it reflects any padding or slash just inserted,
            // not s.
            val currentText = cardNumberInput.text.toString()

            //已输入斜杠，校验年份的第一位
            if (beforeText!!.endsWith(SEPARATOR)) {
                try {
                    val minYearNumber = currentYearText[currentYearText.length - 2].toString() + ""
                    val minYearNumberInt = minYearNumber.toInt()

                    val maxYearNumber = maxYearText[maxYearText.length - 2].toString() + ""
                    val maxYearNumberInt = maxYearNumber.toInt()

                    val currentYearInputInt = currentInput!!.toInt()//当前输入

                    //判断输入的年份
                    if (currentYearInputInt >= minYearNumberInt && currentYearInputInt <= maxYearNumberInt) {
                        //记录年份的第一位
                        validMonth = currentInput
                    } else {
                        //invalid input,can not input beyond max value
                        cardNumberInput.setText(beforeText)
                        cardNumberInput.setSelection(cardNumberInput.text.length)
                    }
                } catch (e: Exception) {
                    // A non-digit character makes toInt throw. The error is only logged and the
                    // text is left as it is.
                    Log.e("TAG", e.toString())
                }

            }

            // A full MM/YY entry needs a year between the minimum (chosen by whether the month has
            // passed) and yearMaxValue. In March 2024, '02/24' uses a minimum of 25, so it reverts
            // to '02/2'. '05/24' passes.
            if (currentText.length == 5) {
                val yearMaxNumberInt = yearMaxValue//最大取末尾两位
                //输入月份不早于当前月份时，取yearMinValue;否则，取yearMinChildValue
                val yearMinNumberInt = if ((currentText[0].toString() + currentText[1]).toInt() >= calendarMonth) yearMinValue else yearMinChildValue

                val maxMonthExcpet2Digit = currentText[currentText.length - 1] + ""

                val monthStrNumber = validMonth!! + maxMonthExcpet2Digit

                val inputMonthInt = monthStrNumber.toInt()
                if (inputMonthInt in yearMinNumberInt..yearMaxNumberInt) {
                    //validate month input successful
                } else {
                    cardNumberInput.setText(beforeText)
                    cardNumberInput.setSelection(cardNumberInput.text.length)
                }
            }
            if (currentText.length > 5) {
                cardNumberInput.setText(beforeText)
                cardNumberInput.setSelection(cardNumberInput.text.length)
            }
        } else {//删除
            // Deleting anywhere but at the end is undone, so only backspacing from the end takes
            // effect.
            if (cardNumberInput.selectionStart != cardNumberInput.text.length) {
                cardNumberInput.setText(beforeText)
                cardNumberInput.setSelection(cardNumberInput.text.length)
            } else {
                cardNumberInput.setSelection(s.toString().length)
                // Removing the slash from 'MM/' leaves two characters, and the month's last digit
                // is then removed as well, so '05/' becomes '0'.
                if (s.length == 2) {
                    //delete the separator
                    cardNumberInput.text.delete(cardNumberInput.selectionStart - 1, cardNumberInput.selectionStart)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (s.toString().length == 5) {
            val cardLastNumberEntity = s.toString()
            //月份、年份放在数组里 0：月份 1:年
            val values = cardLastNumberEntity.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val inputMonth = values[0].toInt()

            val currentCalender = Calendar.getInstance()
            val currentYearInt = currentCalender.get(Calendar.YEAR)

            val currentYearString = "" + currentYearInt.toString()

            // The century comes from the current year's first two digits. In 2024, '05/27' gives
            // 2027 and the text '2027年5月', with no leading zero on the month.
            val inputYear = (currentYearString.substring(0, 2) + values[1]).toInt()

            val cardExpireDate = inputYear.toString() + "年" + inputMonth.toString() + "月"

            expireEntity.expireMonth = inputMonth
            expireEntity.expireYear = inputYear
            expireEntity.expireDate = cardExpireDate

            if (cardExpireDataFinishedListener != null) {
                cardExpireDataFinishedListener.onCreditCardExpireDataFinished(expireEntity)
            }
        }
    }

    companion object {
        private val SEPARATOR = "/"

        private val zeroDigit = "0"
        private val oneDigit = "1"
        private val twoDigit = "2"

        //有效年份最大的偏移
        private val maxYearOffset = 15
    }
}
