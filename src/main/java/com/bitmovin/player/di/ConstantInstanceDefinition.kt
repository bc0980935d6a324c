package com.bitmovin.player.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition instance for a simple value that was created independently from the definition.
 *
 * @param value the instance of [AudioEncodeTask]
 */
internal class ConstantInstanceDefinition(
    private val value: AudioEncodeTask
) : Function2<Scope, DefinitionParameters, AudioEncodeTask> {
    /**
     * Always returns the same prebuilt value; scope and parameters are ignored, so nothing here
     * constructs or starts it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AudioEncodeTask = value
}
