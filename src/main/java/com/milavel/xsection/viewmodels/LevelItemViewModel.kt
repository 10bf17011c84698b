/*
 * View model for one level entry in a level list. It exposes observable text, flags and pack
 * colours for data binding, and can build a GameView preview of the level. Injection runs in init
 * before the colours are read from themeService. initGameView sizes the preview in
 * density-independent units, loads the level's solution text, and can show the solution.
 */
package com.milavel.xsection.viewmodels

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.veldadex.coregeom.GameView
import com.veldadex.coregeom.GMRender
import com.veldadex.coregeom.wrapper.RenderStyle
import com.veldadex.xsection.R
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.models.Level
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.utils.GameControlHandler
import javax.inject.Inject

class LevelItemViewModel(val level: Level, val levelIndex: Int, private val packIndex: Int,
                         private val levelNumberString: String) : LevelListBaseViewModel() {

    @Inject lateinit var themeService: IThemeService
    @Inject lateinit var gameControlHandler: GameControlHandler
    /**
     * Assigned only in initGameView. Reading it before that call throws.
     */
    private lateinit var gameView: GameView

    var wasUnlockAnimated: Boolean = false

    val numberString = ObservableField<String>(levelNumberString)
    val timeString = ObservableField<String>("")
    val isLevelLocked = ObservableBoolean(false)
    val isLevelSolved = ObservableBoolean(true)
    val isTimeVisible = ObservableBoolean(false)
    var isUnlockAnimationNeeded = ObservableBoolean(false)


    val levelColor: ObservableInt
    val levelSaturatedColor: ObservableInt

    override fun getLevelListType(): LevelListType {
        return LevelListType.LEVEL
    }

    init {
        // This must run before the next two lines. Otherwise themeService is still uninitialized
        // and reading it throws.
        XSectionApplication.appComponent.inject(this)
        levelColor = ObservableInt(themeService.getColorForPack(packIndex))
        levelSaturatedColor = ObservableInt(themeService.getSaturatedColorForPack(packIndex))
    }

    fun initGameView(render : GMRender, context : Context, showSolution : Boolean) {
        gameControlHandler.updateGameStyle(-1)

        val gameControl = (context.applicationContext as XSectionApplication).gameControl


        val resources =  context.resources
        val displayMetrics = resources.displayMetrics

        // Screen width in dp minus two big margins. Example: 1080 px at density 3 is 360 dp, and a
        // 48 px margin is 16 dp, giving 360 − 32 = 328.
        val width =  displayMetrics.widthPixels/ displayMetrics.density -
                2 *(resources.getDimension(R.dimen.big_margin)/ displayMetrics.density)
        // getDimension returns pixels, so dividing by density gives dp, matching the width.
        val height =  resources.getDimension(R.dimen.level_item_card_height)/ displayMetrics.density
        gameView = GameView(context, render, gameControl, width, height, false)
        gameView.setToolType("XSectionTool")

        gameView.loadTask(level.solutionText)
        gameView.setRenderStyle(RenderStyle.STANDARD)
        // Applied after the task is loaded and the style is set, so the solution is shown on the
        // loaded level.
        if (showSolution)
            gameView.showSolution()
    }
}
