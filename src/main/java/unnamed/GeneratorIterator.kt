/*
 * Produces values lazily from a seed: the first comes from getInitialValue, each later one from
 * getNextValue applied to the previous value, and a null result ends iteration for good. Both
 * hasNext and next compute the pending value on demand.
 */
package unnamed

internal class GeneratorIterator<out T : Any>(private val generator: GeneratorSeed<T>) : Iterator<T> {
    private var value: T? = null
    private var state = State.Initial

    private fun computeNext() {
        value = when (state) {
            State.Initial -> generator.getInitialValue()
            else -> generator.getNextValue(value!!)
        }
        state = if (value == null) State.Done else State.Ready
    }

    override fun hasNext(): Boolean {
        if (state == State.Initial || state == State.NotReady) computeNext()
        return state == State.Ready
    }

    override fun next(): T {
        if (state == State.Initial || state == State.NotReady) computeNext()
        if (state == State.Done) throw NoSuchElementException()
        // NotReady makes the next call compute the successor from the value just returned.
        return (value as T).also { state = State.NotReady }
    }

    // Initial: the first value is still to be produced; NotReady: the following value is still to be produced
    private enum class State {
        Done,
        Ready,
        NotReady,
        Initial,
    }
}
