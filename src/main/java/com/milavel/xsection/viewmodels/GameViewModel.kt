/*
 * Drives one puzzle screen: it binds a GameView built in initGameView to the level chosen by
 * LevelNavigator and exposes observable fields that the layout reads for level number, pack title,
 * description, hints, undo/redo state and pack colours. Each onLevelChanged, and the first
 * initGameView, runs loadLevel, which refreshes those fields and loads the level's task file.
 * GameView callbacks feed back into it: a solved task stores the encoded solution, re-reads the
 * solved state and decides whether the next-level notification shows a congratulation or a button.
 * Until initGameView has run, loadLevel only hides the notification, so level changes have no
 * other effect before then.
 */
package com.milavel.xsection.viewmodels

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.veldadex.coregeom.GMRender
import com.veldadex.coregeom.GameView
import com.veldadex.coregeom.wrapper.RenderStyle
import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.callbacks.IGameCoordinator
import com.milavel.xsection.callbacks.IPackAwardCoordinator
import com.milavel.xsection.fragments.GameFragment
import com.milavel.xsection.managers.ILevelResultManager
import com.milavel.xsection.managers.ILevelUnlocker
import com.milavel.xsection.managers.IStatisticsManager
import com.milavel.xsection.managers.IUnlockedLevelManager
import com.milavel.xsection.managers.IUserManager
import com.milavel.xsection.managers.LevelManager
import com.milavel.xsection.managers.LevelNavigator
import com.milavel.xsection.managers.LevelNavigatorListener
import com.milavel.xsection.models.LevelInfo
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.utils.GameControlHandler
import com.milavel.xsection.utils.IOUtils
import com.milavel.xsection.utils.LastPlayedHandler
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Listens to both GameView and LevelNavigator; init registers the navigator listener, and
 * onCleared removes it together with the GameView listener.
 */
class GameViewModel : ScopedViewModel(), GameView.Observer, LevelNavigatorListener{

    @Inject
    lateinit var levelNavigator : LevelNavigator

    @Inject
    lateinit var levelManager : LevelManager

    @Inject
    lateinit var levelResultManager: ILevelResultManager

    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var levelUnlocker: ILevelUnlocker

    @Inject
    lateinit var unlockedLevelManager: IUnlockedLevelManager

    @Inject
    lateinit var lastPlayedHandler: LastPlayedHandler

    @Inject
    lateinit var gameControlHandler: GameControlHandler

    @Inject
    lateinit var themeService: IThemeService

    @Inject
    lateinit var statisticsManager: IStatisticsManager

    /**
     * Used only to open the how-to-play rule; while it is null that step is skipped.
     */
    var coordinator : IGameCoordinator? = null

    /**
     * Guards loadLevel, because gameView is lateinit and exists only after initGameView.
     */
    private var isGameViewReady = false

    /**
     * Null when the level manager has no info for the level; showHint then returns early and hints
     * count as unavailable.
     */
    private var levelInfo : LevelInfo? = null

    /**
     * Mirrors the stored result for the current level; it decides the next-level notification and
     * whether the how-to-play rule opens.
     */
    private val isLevelSolved = ObservableBoolean(false)

    var packTitle = ObservableField("")

    var isRedoAvailable = ObservableBoolean(false)
    var isUndoAvailable = ObservableBoolean(false)
    var isDescriptionVisible = ObservableBoolean(true)
    var levelDescription = ObservableField("")
    var levelNum = ObservableField("")
    /**
     * None hides the notification; Congratulation and NextButton are the two shown states.
     */
    val nextLevelNotificationState =
        ObservableField<NextLevelNotificationState>(NextLevelNotificationState.None)
    val nextLevelNotificationViewModel : NextLevelNotificationViewModel = NextLevelNotificationViewModel()
    val isHintVisible = ObservableBoolean(false)
    val hintDescription = ObservableField("")
    val areHintsAvailable = ObservableBoolean(false)
    val levelColor = ObservableInt(0)

    /**
     * These six drawables are rebuilt from the pack colour by setBackgroundColor on each level
     * load.
     */
    var hintGradientFooter = ObservableField<Drawable>()
    var hintGradientHeader = ObservableField<Drawable>()
    var hintSolidColor = ObservableField<Drawable>()

    var infoGradientFooter = ObservableField<Drawable>()
    var infoGradientHeader = ObservableField<Drawable>()
    var infoSolidColor = ObservableField<Drawable>()


    private lateinit var gameView: GameView

    /**
     * Runs on every move-count change, so an open hint is re-requested from the game view after
     * each move.
     */
    private fun updateHintIfNeeded() {
        if (isHintVisible.get()) {
            showHint()
        }
    }

    private fun showHint() {
        val levelInfo = levelInfo ?: return
        if (!isHintVisible.get()) {
            isHintVisible.set(true)
        }

        // The returned number indexes levelInfo.hints; with 3 hints, an index of 3 or more leaves
        // the previous text and the hint-figure flag unchanged.
        val hintNumber = gameView.updateHint()

        if (levelInfo.hints.size > hintNumber) {
            hintDescription.set(levelInfo.hints[hintNumber])
            gameView.setShouldShowHintFigure(true)
        }
    }

    private fun hideHint() {
        isHintVisible.set(false)
        gameView.setShouldShowHintFigure(false)
    }

    private fun loadLevel() {
        nextLevelNotificationViewModel.setVisible(false)

        if(!isGameViewReady){
            return
        }

        val level = levelNavigator.currentLevel()
        val packId = levelManager.getPackIdWithLevelId(level.levelId)

        // The pack's position in packIds picks both the game style and the colour; an unknown pack
        // gives an index of -1.
        gameControlHandler.updateGameStyle(levelManager.packIds.indexOf(packId))
        // Set level navigation data
        levelNum.set(levelManager.getPackNumber(packId).toString() + "." + levelManager.getLevelNumber(level.levelId))
        packTitle.set(levelManager.getPackTitle(packId))
        nextLevelNotificationViewModel.packTitle.set(levelManager.getPackTitle(packId))
        nextLevelNotificationViewModel.packId.set(packId)
        levelColor.set(themeService.getColorForPack(levelManager.packIds.indexOf(packId)))
        setBackgroundColor()

        levelInfo = levelManager.getLevelInfo(level.levelId)
        // levelInfo is a mutable property, so it cannot be smart-cast and needs !! after the null
        // check.
        if (levelInfo != null) {
            levelDescription.set(levelInfo!!.description)
            areHintsAvailable.set(!levelInfo!!.hints.isEmpty())
        } else {
            levelDescription.set("")
            areHintsAvailable.set(false)
        }

        // Each level starts with the hint panel closed.
        isHintVisible.set(false)

        // Set game data
        gameView.toolType = "XSectionTool"

        // A task is loaded only when the tool type is not "SelectTool".
        if(gameView.toolType != "SelectTool"){
            gameView.loadTask(IOUtils.readFile(level.taskFileName))
        }

        // Must be set before showNextLevelButtonIfNeeded, which reads it to decide the
        // notification state.
        isLevelSolved.set(levelResultManager.isLevelSolved(levelNavigator.currentLevel().levelId))

        showNextLevelButtonIfNeeded()

        // Runs after the state is recomputed, so the notification is visible exactly when the
        // state is not None.
        nextLevelNotificationViewModel.isVisible.set(nextLevelNotificationState.get() != NextLevelNotificationState.None)

        // Saved in a coroutine that loadLevel does not wait for.
        launch{
            lastPlayedHandler.setLastPlayedLevelId(level.levelId)
        }
        // Statistics are recorded only while a user is signed in.
        userManager.currentUser.value?.let { statisticsManager.onLevelChange(level.levelId, it.id) }

        unlockNextPaidLevelIfNeeded(level.levelId)

        openHowToPlayRuleIfNeeded()
    }

    /**
     * Each gradient runs from the pack colour to transparent: the info header is solid at its
     * bottom and fades upward, the info footer is solid at its top and fades downward, and both
     * hint edges are plain solid colour.
     */
    private fun setBackgroundColor(){
        val packId = levelManager.getPackIdWithLevelId(levelNavigator.currentLevel().levelId)
        levelColor.set(themeService.getColorForPack(levelManager.packIds.indexOf(packId)))
        val colors = intArrayOf(levelColor.get(), Color.TRANSPARENT)

        hintSolidColor.set(ColorDrawable(levelColor.get()))
        infoGradientHeader.set(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors))
        infoGradientFooter.set(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors))
        infoSolidColor.set(ColorDrawable(levelColor.get()))
        hintGradientFooter.set(ColorDrawable(levelColor.get()))
        hintGradientHeader.set(ColorDrawable(levelColor.get()))
    }

    private fun openHowToPlayRuleIfNeeded(){
        if (shouldOpenHowToPlayRule()){
            coordinator?.openHowToPlayRule()
        }
    }

    /**
     * The rule opens only for unsolved levels that have one, so a replayed solved level never
     * shows it.
     */
    private fun shouldOpenHowToPlayRule() : Boolean {
        if (isLevelSolved.get()) return false

        return levelManager.hasLevelHowToPlayRule(levelNavigator.currentLevel().levelId)
    }

    /**
     * Starts the countdown for the next paid level only when the pack is paid and the next level
     * exists and is still locked. With no next level the flag stays null and nothing is unlocked.
     */
    private fun unlockNextPaidLevelIfNeeded(currentLevelId: String) {
        launch {
            val packId = levelManager.getPackIdWithLevelId(currentLevelId)
            val nextLevelId = levelManager.getNextLevelId(currentLevelId)

            var isNextLevelLocked : Boolean? = null
            if (nextLevelId != null){
                isNextLevelLocked = unlockedLevelManager.isLevelLocked(nextLevelId)
            }

            // isNextLevelLocked is a nullable Boolean, so comparing with true treats both null and
            // false as not locked.
            if (levelUnlocker.isPaidPack(packId) && isNextLevelLocked == true) {
                levelUnlocker.startTimerToUnlockNextPaidLevel()
            }
        }
    }

    /**
     * The next step is offered only if this level is solved and a next level exists and is
     * unlocked; otherwise the state becomes None. With a congratulation requested, finishing the
     * whole pack while the state is None shows Congratulation and returns, and 5000 ms later it
     * becomes NextButton unless a level change has set another state meanwhile.
     */
    private fun showNextLevelButtonIfNeeded(isCongratulationNeeded: Boolean = false) {
        val nextLevelId = levelNavigator.getNextLevelId()

        val isNextLevelVisible = isLevelSolved.get() && (nextLevelId != null && !unlockedLevelManager.isLevelLocked(nextLevelId))
        if (isNextLevelVisible) {
            if (isCongratulationNeeded){
                var isPackSolved = levelResultManager.isPackSolved(levelManager.getPackIdWithLevelId(levelNavigator.currentLevel().levelId))
                if(nextLevelNotificationState.get() == NextLevelNotificationState.None && isPackSolved){
                    nextLevelNotificationState.set(NextLevelNotificationState.Congratulation);

                    val handler = Handler()
                    handler.postDelayed({
                        if (nextLevelNotificationState.get() == NextLevelNotificationState.Congratulation) {
                            nextLevelNotificationState.set(NextLevelNotificationState.NextButton)
                        }
                    }, 5000)

                    return
                }
            }

            nextLevelNotificationState.set(NextLevelNotificationState.NextButton)
        } else {
            nextLevelNotificationState.set(NextLevelNotificationState.None)
        }
    }

    fun onClickUndo() {
        gameView.undo()
    }

    fun onClickRedo() {
        gameView.redo()
    }

    /**
     * Toggles the hint: a second tap closes it and turns off the hint figure.
     */
    fun onClickHint() {
        if (isHintVisible.get()){
            hideHint()
        } else {
            showHint()
        }
    }

    fun awakeGameView() {
        gameView.refreshFigures()
    }

    /**
     * Toggles the description each tap, while the view is set selected and never unselected here.
     */
    fun onClickInfo(view: View) {
        isDescriptionVisible.set(!isDescriptionVisible.get())

        view.isSelected = true
    }

    fun initGameView(
        render: GMRender,
        fragment: GameFragment
    ) {
        // Throws if the fragment has no activity at this point.
        val app = fragment.activity!!.applicationContext as XSectionApplication

        val control = app.gameControl
        val metrics = fragment.resources.displayMetrics
        // Converts pixels to dp; for example 1920 px at density 3.0 gives 640 dp.
        val heightDP = metrics.heightPixels / metrics.density
        val widthDP = metrics.widthPixels / metrics.density

        gameView = GameView(
            fragment.requireContext(),
            render,
            control,
            widthDP,
            heightDP
        )

        // Set before loadLevel so that the call goes past its readiness check.
        isGameViewReady = true

        loadLevel()

        // The listener is added only after loadLevel, so it is not yet registered while the first
        // task loads.
        gameView.renderStyle = RenderStyle.STANDARD
        gameView.addListener(this)

        // The cast throws if the fragment's coordinator is not an IPackAwardCoordinator.
        nextLevelNotificationViewModel.setCoordinator(fragment.coordinator as IPackAwardCoordinator)
    }

    override fun onGameViewDidChangeMoveCount(gameView: GameView?) {
        updateHintIfNeeded()
    }

    override fun onGameViewDidChangeUndoStatus(gameView: GameView?) {
        // The parameter shadows the gameView property; the status is read from the view that sent
        // the callback.
        isUndoAvailable.set(gameView!!.canUndo())
    }

    override fun onGameViewDidChangeRedoStatus(gameView: GameView?) {
        isRedoAvailable.set(gameView!!.canRedo())
    }

    override fun onGameViewDidChangeGameMode(gameView: GameView?) {
    }

    override fun onGameViewDidMovePoint(gameView: GameView?) {
    }

    override fun onGameViewDidTouchScreen(gameView: GameView?, touch: Boolean) {
    }

    /**
     * Records the level statistic for the signed-in user, then detaches both listeners; gameView
     * is lateinit, so this expects initGameView to have run.
     */
    override fun onCleared() {
        userManager.currentUser.value?.let { statisticsManager.fixLevelStatistic(it.id) }
        levelNavigator.removeListener(this)
        gameView.removeListener(this)
        super.onCleared()
    }

    override fun onGameViewDidChangeTaskStatus(gameView: GameView?) {
        // Only a solved task matters here; unsolved status changes are ignored.
        if (!gameView!!.isSolved()) return

        hideHint()

        // Without a user nothing is saved and the notification stays hidden.
        if (userManager.currentUser.value == null) {
            Timber.e("Error: User is NULL")
            return
        }

        nextLevelNotificationViewModel.setVisible(true)

        launch {
            var levelId = levelNavigator.currentLevel().levelId

            var solution = gameView.encodeSolution()
            val userId = userManager.currentUser.value!!.id

            // The solved state before this solve picks between updating an existing result and
            // registering the first one.
            if (isLevelSolved.get()) {
                levelResultManager.updateResult(levelId, solution, userId)
            } else {
                levelResultManager.registerNewResult(levelId, solution, userId)
            }

            // This local shadows the property, hence the qualified this@GameViewModel on the next
            // line.
            var isLevelSolved = levelResultManager.isLevelSolved(levelNavigator.currentLevel().levelId);

            this@GameViewModel.isLevelSolved.set(isLevelSolved)

            // Passing true lets a just-completed pack show the congratulation before the next
            // button.
            showNextLevelButtonIfNeeded(true)
        }
    }

    override fun onTheoryChanged() {
        return
    }

    override fun onLevelChanged() {
        loadLevel()
    }

    /**
     * Injection must come before registerListener, because levelNavigator is an injected lateinit
     * field; being the last initializer, it runs after every field above is set.
     */
    init{
        XSectionApplication.getAppComponent().inject(this)
        levelNavigator.registerListener(this)
    }
}
