/*
 * Draws a row of square writing cells, one per character of the stored word, each with a dashed
 * centre cross, optional diagonals and an optional pinyin band above the squares. The setters only
 * store configuration. updateView applies it: it resizes the layout params from the cell count,
 * then init rebuilds the paints, the per-cell rectangles and five line paths per cell, and finally
 * a redraw is posted. onDraw reads those cached lists by cell index, so setter changes show only
 * after updateView runs again.
 */
package com.baidu.dict.activity.dictation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.kc.tools.utils.toPx
import com.baidu.mobstat.StatService

/**
 * 田字格（米字格）
 */
class TianZiGeTextView : AppCompatTextView {

    /**
     * 控件
     */
    constructor(context: Context) : super(context) {
        // init also runs here, after the property initializers, so the paints get the default
        // settings; the default word is empty, so no cells are built yet.
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * config
     */
    private var mIsMiXZiGe = false

    /**
     * Horizontal gap in pixels between neighbouring cells, used both for the measured width and
     * for each cell's left edge.
     */
    private var mWordSpace = 0

    /**
     * One token per cell, matched to the word by index; null or empty hides the pinyin band
     * entirely.
     */
    private var mPinyin: Array<String>? = null
    /**
     * Reused as the payload of the statistics event sent from onDraw when a cell has no pinyin
     * token.
     */
    private var mtjReportData = HashMap<String, String>()

    fun setMiZiGe(isMiZiGe: Boolean) {
        mIsMiXZiGe = isMiZiGe
    }

    fun setWord(text: String) {
        // Line breaks and spaces are removed so every remaining character gets its own cell; for
        // example "a b\nc" yields three cells.
        mWord = text.replace("\r\n|\r|\n".toRegex(), "").replace(" ", "")
    }

    fun setWord(textCount: Int) {
        val stringBuilder = StringBuilder()

        // Appends textCount spaces, giving that many blank cells; zero or a negative count gives
        // an empty word and no cells.
        for(i in textCount downTo 1) {
            stringBuilder.append(" ")
        }

        mWord = stringBuilder.toString()
    }

    fun setPinyin(pinyin: String) {
        // The listed punctuation is dropped and the rest is split on single spaces; commas are
        // kept so parseMasksInPinyin can align them later.
        mPinyin = pinyin.replace("[!…;.:—：；？！【】。]".toRegex(),"").split(" ").toTypedArray()
    }

    fun setWordSize(size: Float) {
        mWordSize = size
    }

    fun setPinyinHeight(height: Float) {
        mPinyinHeight = height
    }

    fun setPinyinSpace(space: Float) {
        mPinyinSpace = space
    }

    fun setWordColor(color: Int) {
        mWordColor = color
    }

    fun setPinyinColor(color: Int) {
        mPinyinColor = color
    }

    fun setLineColor(color: Int) {
        mLineColor = color
    }

    fun setLineWidth(lineWidth: Float) {
        mLineWidth = lineWidth
    }

    fun setLineSize(size: Float) {
        mSize = size
    }

    fun setWordSpace(textSpace: Int) {
        this.mWordSpace = textSpace
    }

    /**
     * Must be called after the setters. It needs layoutParams to be non-null, so the view should
     * already have them.
     */
    fun updateView() {
        reSizeLayout()
        postInvalidate()
    }

    private fun reSizeLayout() {
        val layoutParams = layoutParams
        // Width covers every cell plus the gaps between them; for example, 3 characters with mSize
        // 90 and mWordSpace 10 give 3*90 + 2*10 = 290, and an empty word gives 0.
        layoutParams.width = mWord.length * mSize.toInt() + (mWord.length - 1).coerceAtLeast(0) * mWordSpace
        // Without pinyin the view is one square tall; with pinyin, the band height and its spacing
        // are added above the square.
        layoutParams.height = (if(mPinyin == null || (mPinyin as Array<String>).isEmpty()) mSize else mPinyinHeight + mPinyinSpace + mSize).toInt()
        setLayoutParams(layoutParams)
        // Geometry is rebuilt after the new params are set, since init reads gravity and, for
        // centred gravity, the parent's width.
        init()
    }

    private fun parseMasksInPinyin() {
        mPinyin?.let {
            // Runs only when the word has more characters than there are tokens. Each comma inside
            // a token, full- or half-width and with any surrounding whitespace, becomes its own
            // "," token. For example, "ni hao，shi jie" against a five-character word becomes ni,
            // hao, ",", shi, jie, so each comma takes the slot of the punctuation character in the
            // word.
            if(it.isNotEmpty() && mWord.length > it.size) {
                mPinyin = it.joinToString(" ").replace("\\s*[，,]\\s*".toRegex(), " , ").split(" ").toTypedArray()
            }
        }
    }

    /**
     * Rebuilds the paints and all cached geometry from the current configuration; the lists are
     * cleared first so repeated calls don't pile up cells.
     */
    private fun init() {
        mPaint.color = mLineColor
        mPaint.strokeWidth = mLineWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true

        mPathPaint.color = mLineColor
        mPathPaint.strokeWidth = mPathWidth
        mPathPaint.style = Paint.Style.STROKE
        mPathPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)

        // The typeface is taken from DictationActivity only when it is set; otherwise the paint
        // keeps whatever typeface it already has.
        DictationActivity.fzKaiTiTypeFace?.let {
            mTextPaint.typeface = it
        }

        mTextPaint.color = mWordColor
        mTextPaint.textSize = mWordSize
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.isAntiAlias = true

        mShowPinyin = mPinyin.isNullOrEmpty().not()

        if (mShowPinyin) {
            mPinyinPaint.color = mPinyinColor
            mPinyinPaint.textSize = mPinyinHeight
            mPinyinPaint.textAlign = Paint.Align.CENTER
            mPinyinPaint.isAntiAlias = true
            parseMasksInPinyin()
        }

        val fontMetrics = mTextPaint.fontMetrics
        // Offset from the cell's vertical centre to the baseline that centres the text box. With
        // top -30 and bottom 8 it is 38/2 - 8 = 11, so the glyph box spans centre-19 to centre+19.
        distance = fontMetrics.run { (bottom - top) / 2 - bottom }


        mRectFs.clear()
        mRects.clear()
        mPinyinRects.clear()
        mDottedLines.clear()
        for (i in mWord.indices) {
            // Left-aligned cells start at 0 and step by mSize + mWordSpace; for example, cell 2
            // starts at 2*(90+10) = 200.
            var left = i * (mSize + if (i > 0) mWordSpace else 0)
            if (gravity == Gravity.CENTER) {
                val len = mWord.length
                // Only exactly Gravity.CENTER centres the row on the parent's midpoint, and this
                // needs the parent to be a ViewGroup. For two cells with mSize 90, gap 10 and
                // parent width 400, the lefts are 200-90-5 = 105 and 200+0+5 = 205.
                left = (parent as ViewGroup).width / 2f + ((i - len / 2f) * mSize + (i - (len - 1) / 2f) * mWordSpace)
            }
            // Squares sit below the pinyin band when pinyin is shown, otherwise at the top edge.
            var top = 0f
            if (mShowPinyin) {
                top = mPinyinHeight + mPinyinSpace
            }

            val right = left + mSize
            val bottom = top + mSize

            val rectF = RectF(left, top, right, bottom)
            mRectFs.add(rectF)

            //初始化方格子用于后面计算位置
            val rect = Rect()
            rectF.roundOut(rect)
            mRects.add(rect)

            if (mShowPinyin) {
                val pinyinRect = Rect()
                pinyinRect.left = left.toInt()
                pinyinRect.top = 0
                pinyinRect.right = right.toInt()
                // The pinyin rectangle spans the cell's width and the whole band above the square.
                pinyinRect.bottom = (mPinyinHeight + mPinyinSpace).toInt()
                mPinyinRects.add(pinyinRect)
            }

            // Five paths are added per cell in a fixed order: two diagonals, vertical centre,
            // horizontal centre, left border. onDraw relies on that order when indexing by i * 5.
            for (j in 1..5) {
                val path = Path()
                when (j) {
                    1 ->{
                        //主对角
                        path.moveTo(left, top)
                        path.lineTo(right, bottom)
                    }

                    2 ->{
                        //副对角
                        path.moveTo(left, bottom)
                        path.lineTo(right, top)
                    }

                    3 ->{
                        //中间虚线-竖线
                        path.moveTo(mSize / 2 + left, top)
                        path.lineTo(mSize / 2 + left, mSize + top)
                    }

                    4 ->{
                        //中间虚线-横线
                        path.moveTo(left, mSize / 2 + top)
                        path.lineTo(right, mSize / 2 + top)
                    }

                    5 ->{
                        //边框左线
                        path.moveTo(left, top)
                        path.lineTo(left, mSize + top)
                    }
                }
                path.close()

                mDottedLines.add(path)
            }
        }
    }

    /**
     * ui config
     */
    private var mSize: Float = 31f.toPx//正方形-每边长

    private var mPaint = Paint()
    private var mPathPaint = Paint()
    private var mTextPaint = Paint()
    private var mPinyinPaint = Paint()
    private var mRectFs = ArrayList<RectF>()
    private var mRects = ArrayList<Rect>()
    private var mPinyinRects = ArrayList<Rect>()

    private var mDottedLines = ArrayList<Path>() //虚线（五条展示在整个正方形内的线，包括两条对角线）


    private var distance = 0f           //因为Canvas.drawText，起始默认高度是基线高度，需要转换到中间
    private var mShowPinyin = false     //是否绘制声母韵母

    private var mLinePath = Path()


    private var mLineColor = Color.parseColor("#B3E6E6E6") //线的颜色
    private var mLineWidth = 1f.toPx                    //线的粗细
    private var mPathWidth = 0.87f.toPx                 //虚线的粗细是实线的87%

    private var mWord = ""                              //要写的字
    private var mPinyinHeight = 9f.toPx                 //声母韵母高度
    private var mPinyinSpace = 6f.toPx                  //声母韵母与正方形间距
    private var mWordSize = 21f.toPx                    //字体大小
    private var mWordColor = Color.parseColor("#333333")   //字体颜色
    private var mPinyinColor = Color.parseColor("#666666") //声母韵母颜色


    /**
     *       1               2
     *        \             /
     *         \           /
     *         /            \
     *        / 3       4   \ 5
     *2        ------  -------       1
     *|      |      |      |        |
     *|    4 ------  -------        |
     *|      |5     |      |        |
     *|      |      |      |        |
     *1       ------  -------       2
     *         \    / \    /
     *           \ /   \ /
     *            /     \
     *          /         \
     *        /             \
     */

    private var mRoundCorner = 3.48f.toPx
    private var mSingleRids = floatArrayOf(mRoundCorner, mRoundCorner, mRoundCorner, mRoundCorner, mRoundCorner, mRoundCorner, mRoundCorner, mRoundCorner)
    private var mleftRids = floatArrayOf(mRoundCorner, mRoundCorner, 0f, 0f, 0f, 0f, mRoundCorner, mRoundCorner)
    private var mRightRids = floatArrayOf(0f, 0f, mRoundCorner, mRoundCorner, mRoundCorner, mRoundCorner, 0f, 0f)
    private var mCenterRids = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.let {
            for ((i,item) in mRectFs.withIndex()) {
                val left = item.left
                val size = i * 5
                // Diagonals are drawn only in mi-zi-ge mode; the centre cross is drawn in both
                // modes.
                if (mIsMiXZiGe) {
                    canvas.drawPath(mDottedLines[size], mPathPaint)
                    canvas.drawPath(mDottedLines[size + 1], mPathPaint)

                }

                canvas.drawPath(mDottedLines[size + 2], mPathPaint)
                canvas.drawPath(mDottedLines[size + 3], mPathPaint)

                // The first cell gets no inner left line, since the rounded frame drawn afterwards
                // forms its left edge; later cells use the solid paint as a divider.
                if(i > 0) {
                    canvas.drawPath(mDottedLines[size + 4], mPaint)
                }

                // centerY plus distance places the baseline so the glyph is vertically centred in
                // the square.
                val y = item.centerY() + distance
                // getTextBounds writes the glyph bounds into mRects[i], replacing the cell
                // rectangle computed in init.
                mTextPaint.getTextBounds(mWord[i].toString(), 0, 1, mRects[i])
                canvas.drawText(mWord[i].toString(), mSize / 2 + left, y, mTextPaint)

                if(mShowPinyin) {
                    // A cell beyond the last pinyin token gets no pinyin. Instead it sends a
                    // statistics event with the whole word and the joined pinyin, on every draw
                    // while the mismatch remains.
                    if (mPinyin?.size?:0 > i) {
                        // Comma tokens created by parseMasksInPinyin are drawn as a blank, so that
                        // slot stays empty.
                        val pinyin  = if (TextUtils.equals(mPinyin?.get(i), ",")) " " else mPinyin?.get(i)
                        mPinyinPaint.getTextBounds(pinyin, 0, pinyin!!.length, mPinyinRects[i])
                        // The pinyin baseline is fixed at half the pinyin height plus 5.toPx and
                        // does not depend on mPinyinSpace.
                        canvas.drawText(pinyin, left + mSize / 2, (mPinyinHeight)/2 + 5.toPx, mPinyinPaint)
                    } else {
                        mtjReportData.clear()
                        mtjReportData["word"] = mWord
                        mtjReportData["pinyin"] = (mPinyin?.joinToString(" ")?:"")
                        StatService.onEvent(context, "tianzige_draw_err", "田字格IndexOutOfBoundsException", 1, mtjReportData)
                    }
                }
            }

            // The outer frame is inset by 1 pixel on each side, keeping the stroke inside the
            // view, and starts below the pinyin band when pinyin is shown.
            val left = 1f
            val top = if(mShowPinyin) mPinyinHeight + mPinyinSpace else 1f
            val right = width - 1f
            val bottom = height - 1f

            canvas.drawRoundRect(left, top, right, bottom, mRoundCorner, mRoundCorner, mPaint)
        }
    }

}
