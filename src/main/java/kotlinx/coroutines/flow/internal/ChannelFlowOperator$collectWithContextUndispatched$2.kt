package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block that hands the collector on to the operator's own collecting
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(): suspend (FlowCollector<T>) -> Unit =
    { collector -> flowCollect(collector) }
